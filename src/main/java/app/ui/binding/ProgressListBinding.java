/*
 * Shows or hides a progress bar from the nullable enabled flag, in a layout that also holds a
 * RecyclerView passed up to CouponOwner. setVisible stores the flag, sets bit 0x2 and requests a
 * rebind; invalidateAll sets 0x4; a field change of local field 0 sets 0x1. executeBindings
 * snapshots and clears the bits and updates the progress bar only when 0x2 or 0x4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout.model.DownloadableProductsResponse;
import app.databinding.IdResources;

public class ProgressListBinding extends CouponOwner {

    public static final ViewDataBinding.IncludedLayouts includesBinding = null;
    /**
     * Maps the list's view id to binding slot 2, so mapBindings places the RecyclerView there.
     * Slot 0 is the root container and slot 1 the progress bar.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
            viewIdsMap.put(IdResources.downloadable_products_rv, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout container;
    public final ProgressBar progressBar;

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includesBinding, viewIdsMap));
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            if (localFieldId != 0) {
                return false;
            }
            return onItemChanged((DownloadableProductsResponse) object, fieldId);
        }

        @Override
        public void setVisible(Boolean Visible) {
                this.enabled = Visible;
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0L) {
                            return true;
                    }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
            requestRebind();
    }

        /**
         * Only field id 0 sets bit 0x1; other ids return false and change nothing.
         */
        public final boolean onItemChanged(DownloadableProductsResponse Item, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                            return true;
                    }
            }
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlagsCopy;
            synchronized (this) {
                dirtyFlagsCopy = dirtyFlags;
                dirtyFlags = 0L;
            }
            Boolean visible = this.enabled;
            long visibleDirty = dirtyFlagsCopy & 0x6L;
            int progressBarAndroidVisibleVisible = 0;
        if (visibleDirty != 0L) {
                // safeUnbox turns a null flag into false, so setVisible(null) hides the bar just
                // as false does.
                boolean visibleVisible = safeUnbox(visible);
            if (visibleDirty != 0L) {
                // Records the branch taken in the local copy; the visibility value itself is
                // chosen below.
                dirtyFlagsCopy |= visibleVisible ? 0x10L : 0x8L;
            }
            if (!visibleVisible) {
                // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE. Example:
                // setVisible(true) leaves 0x2 set, 0x2 & 0x6 is non-zero, and the bar becomes
                // visible.
                progressBarAndroidVisibleVisible = 8;
            }
        }
            if ((dirtyFlagsCopy & 0x6L) != 0L) {
                this.progressBar.setVisibility(progressBarAndroidVisibleVisible);
            }
    }
}
