/*
 * Binds the tracking details layout: the status text view gets a click listener on the first pass,
 * and a click dismisses the bound holder's fragment. setTracking() stores the holder, sets a dirty
 * bit and requests a rebind, but the holder itself is read only when a click arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingUtil;
import app.databinding.IdResources;
import app.ui.generated.callback.ClickListener;
import app.ui.actions.TrackingFragmentHolder;

public class TrackingDetailsBinding extends TrackingDetailsBinding2 implements ClickListener.ClickHandler {

    public final RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts resourceIds = null;

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public final TextView statusText;
    /**
     * Bit 1 is tracking and bit 2 is the full first pass; every bit stays set until the
     * constructor's invalidateAll() sets 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(IdResources.tracking_details_rv, 2);
    }

    public TrackingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the status text come from tagged views, and the RecyclerView
        // comes from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, resourceIds, viewIdToIndex));
    }

    // Takes the views that were looked up once from the root.
    private TrackingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        statusText = (TextView) bindings[1];
        statusText.setTag(null);
        // Created with source id 1; onClick() ignores the id because this is the only listener.
        detailsClickListener = BindingUtil.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackingFragmentHolder localTracking = tracking;
        // Only bit 2 attaches the listener. A later setTracking() sets only bit 1 and leaves the
        // listener in place, which is enough because onClick() reads tracking at click time.
        long mask = dirtyFlags & 2;
        if (mask != 0) {
            statusText.setOnClickListener(detailsClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTracking(TrackingFragmentHolder tracking) {
        this.tracking = tracking;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final View.OnClickListener detailsClickListener;

    @Override
    public final void onClick(int sourceId, View view) {
        TrackingFragmentHolder eTracking = tracking;
        // With no holder bound the click does nothing; otherwise dismissInternal(false) is called
        // on the holder's fragment.
        boolean botResult = (eTracking != null) ? true : false;
        if (botResult) {
            eTracking.getFragment().dismissInternal(false);
        }
    }
}
