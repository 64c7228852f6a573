/*
 * Concrete tab-screen binding whose only bound expression is the progress bar's visibility, driven
 * by the inherited visible flag. setVisibleFlag, reached directly or through setLoading, stores
 * the flag, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2 for a full refresh.
 * executeBindings updates the progress bar when either bit is present.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutBinding extends BaseTabLayoutBinding {
    @Nullable public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The tabs, divider and pager are located by id in slots 2 to 4. The root layout in slot 0
        // and the progress bar in slot 1 are found through their tags.
        viewIdMap.put(ViewIds.tabs, 2);
        viewIdMap.put(ViewIds.divider1, 3);
        viewIdMap.put(ViewIds.view_pager, 4);
    }
    // views
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // handle. divider1 goes to the base constructor, which does not keep it.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[4]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Storing this binding on the root under the dataBinding key lets the library return this
        // instance for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * For example, setLoading(true) on a clean binding leaves mDirtyFlags at 0x1. Since 0x1 & 0x3
     * is nonzero, the bar becomes VISIBLE on the next pass.
     */
    @Override
    public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables can be set by id; use setVisibleFlag or setLoading.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask, so a full refresh also sets the progress bar.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFlag = this.mVisibleFlag;
        boolean visibleFlagSafeUnbox = false;
        int visibleFlagFalse_i4invisibleViewVISIBLEViewGONE = 0;

        // A null flag unboxes to false, so an unset flag hides the progress bar. The bar becomes
        // GONE rather than INVISIBLE, so it takes no layout space.
        if ((dirtyFlags & 0x3L) != 0) {
            // read visibleFlag
            visibleFlagSafeUnbox = ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleFlagSafeUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read visibleFlag ? View.VISIBLE : View.GONE
                visibleFlagFalse_i4invisibleViewVISIBLEViewGONE = (visibleFlagSafeUnbox) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(visibleFlagFalse_i4invisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
