/*
 * Binds a loading flag to a progress bar's visibility in a layout that also holds a review
 * recycler view. setLoading marks bit 0x2, invalidateAll marks 0x4, and changes to the observed
 * list arrive through onChangeItem as 0x1. executeBindings tests only 0x2 and 0x4, so a list
 * change requests a rebind but leaves the views unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdResources;
import app.product.config.ReviewListData;

public class ReviewProgressBinding extends ReviewRowBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The review_rv id is found in slot 2, and that view is passed to the base as the recycler
        // view.
        sViewsWithIds.put(IdResources.review_rv, 2);
    }

    public ReviewProgressBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component
                , view, 3, sIncludes, sViewsWithIds));
    }

    private ReviewProgressBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The local field count of 1 is the review list data observed in slot 0.
        super(component, view, 1, (RecyclerView) bindings[2]);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        // Tagging the root view with this binding lets it be looked up again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar progressBar;

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ReviewListData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with 0x4, which falls inside the 0x6 mask, so the
            // progress bar is redrawn.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public final boolean onChangeItem(ReviewListData Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean Loading = mLoading;
        long loadingDirty = dirtyFlags & 0x6L;
        // The default 0 is View.VISIBLE, so a true flag leaves the bar shown. A false or null flag
        // unboxes to false and sets GONE.
        int ProgressBarVISIBLEGONE = 0;
        if (loadingDirty != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(Loading);
            if (loadingDirty != 0) {
                dirtyFlags |= isLoading ? 0x10L : 0x8L;
            }
            if (!isLoading) {
                ProgressBarVISIBLEGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(ProgressBarVISIBLEGONE);
        }
    }
}
