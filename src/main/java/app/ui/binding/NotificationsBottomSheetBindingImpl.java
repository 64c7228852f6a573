/*
 * Drives the notifications bottom sheet. It maps six views and keeps loading and the view model as
 * bits in mDirtyFlags. Each executeBindings pass shows or hides the loading spinner, and a full
 * rebind also sets the sheet width and the close icon's listener. setLoading and setViewModel mark
 * their bits and request a rebind, while invalidateAll resets the flags to the full-rebind bit. A
 * click that reaches onClick tells the view model's fragment to stop loading.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdResources;
import app.checkout.ValidationUtils;
import app.checkout.Tints.BindingAdapters;
import app.ui.actions.FragmentContextHolder;
import app.ui.generated.callback.ClickListener;

import app.util.OnClickListenerFactory;

public class NotificationsBottomSheetBindingImpl extends NotificationsBottomSheetBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array indices 3 to 5, filled by the static block. Indices 0 to 2 are the
     * tagged views assigned in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView closeImage;
    public final ProgressBar loadingIndicator;
    public final RelativeLayout rootLayout;
    public final View.OnClickListener mCallback10;
    /**
     * Bit 1 is loading, bit 2 is viewModel and bit 4 is a full rebind. Higher bits are only ORed
     * into the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public NotificationsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the bottom sheet layout and goes only to the superclass constructor.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (RecyclerView) bindings[4], (LinearLayoutCompat) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (AppCompatImageView) bindings[1];
        this.closeImage.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[2];
        this.loadingIndicator.setTag(null);
        this.mCallback10 = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        // invalidateAll sets the flags to 4, so the first pass meets both the 4 and the 5 masks (4
        // & 5 = 4). Width and listener are set, and with loading still false the spinner becomes
        // GONE.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setter that runs while views are being
        // updated sets its bit in the cleared field and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean loadingValue = this.loading;
        FragmentContextHolder viewModelValue = this.viewModel;
        // Mask 5 covers loading (bit 1) and full rebind (bit 4). A viewModel change alone (bit 2)
        // skips this block.
        long visibilityFlag = dirtyFlags & 5;
        boolean loadingHidden = false;
        if (visibilityFlag != 0) {
            boolean loadingVisibilityFlag = safeUnbox(Boolean.valueOf(loadingValue));
            long invalidateFlagValue = dirtyFlags;
            if (visibilityFlag != 0) {
                invalidateFlagValue = loadingVisibilityFlag ? 16 | dirtyFlags : 8 | dirtyFlags;
            }
            if (!loadingVisibilityFlag) {
                loadingHidden = true;
            }
            dirtyFlags = invalidateFlagValue;
        }
        // Width and listener depend on nothing the setters change, so only invalidateAll's bit 4
        // reapplies them.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setViewWidth(this.rootLayout, ValidationUtils.dialogWidth);
            this.closeImage.setOnClickListener(this.mCallback10);
        }
        if ((dirtyFlags & 5) != 0) {
            // loading true gives 0 (VISIBLE) and false gives 8 (GONE).
            this.loadingIndicator.setVisibility(loadingHidden ? 8 : 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Bit 4 lies inside mask 5, so the spinner
            // is refreshed on the same pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FragmentContextHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is outside both masks that executeBindings tests, so a new view model updates
            // no view. onClick reads the field when a click arrives.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId and the clicked view are ignored. Without a view model the click does nothing.
        FragmentContextHolder viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.fragment.setLoading(false);
        }
    }

    static {
        sViewsWithIds.put(IdResources.notifications_bottom_sheet, 3);
        sViewsWithIds.put(IdResources.notification_list_rv, 4);
        sViewsWithIds.put(IdResources.empty_layout, 5);
    }
}
