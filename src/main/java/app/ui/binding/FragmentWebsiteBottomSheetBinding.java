/*
 * Binds the website sheet's close button and list of websites, and sends a close click to the
 * handler. The only dirty bit, 1, is set by invalidateAll. The constructor's call to invalidateAll
 * makes the first executeBindings attach the click listener, and onClick later forwards the click
 * to the handler.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.WebsiteBottomSheetHandler;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds the website sheet: the close button and the list of websites.
 */
public class FragmentWebsiteBottomSheetBinding extends WebsitesBinding implements ClickListener.ClickHandler {
    private final View closeButton;
    private final View.OnClickListener mCallback;
    /**
     * All bits set until invalidateAll in the constructor narrows the flags to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentWebsiteBottomSheetBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private FragmentWebsiteBottomSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 2 is the list the superclass holds as websitesRv; index 1 is the close button kept
        // here.
        super(component, root, 0, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.closeButton = (View) bindings[1];
        this.closeButton.setTag(null);
        this.websitesRv.setTag(null);
        // Source id 1 is the only one, so onClick does not check it.
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setHandler(WebsiteBottomSheetHandler handler) {
        // No rebind is needed; the handler is read only when a click arrives.
        this.mHandler = handler;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only one this binding uses, and it stands for a full refresh.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached during the bind pass, so the close button does nothing until
        // the first pass has run.
        if ((dirtyFlags & 1) != 0) {
            this.closeButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A click with no handler set is ignored.
        if (mHandler != null) {
            mHandler.onCloseClick();
        }
    }
}
