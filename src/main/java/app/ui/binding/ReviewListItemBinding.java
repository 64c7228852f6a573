/*
 * Shows a progress bar and a review list according to a loading flag and a review list. setItem
 * marks bit 0x1, setLoading marks 0x2 and invalidateAll marks 0x4. executeBindings then updates
 * the progress bar for 0x2 or 0x4 and the recycler view for 0x1 or 0x4. The list is observed in
 * registration slot 0, so a change to its property 0 also marks 0x1.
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

import app.checkout.model.ReviewList;

public class ReviewListItemBinding extends ReviewListBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ReviewListItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: 0 is the container, 1 the recycler view and 2 the progress bar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ReviewListItemBinding(final DataBindingComponent bindingComponent, final View view,
                                  final Object[] bindings) {
        super(bindingComponent, view, 1, (RecyclerView) bindings[1]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root view with this binding lets the binding be looked up again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((ReviewList) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable final ReviewList Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable final Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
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
            // 0x4 falls inside both the 0x6 and 0x5 masks, so a full invalidation redraws both
            // views.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Boolean Loading = this.mLoading;
        final ReviewList Item = this.mItem;
        long loadingDirty = dirtyFlags & 0x6L;
        int recyclerViewVisibility = 0;
        int progressBarVisibility;
        if (loadingDirty != 0) {
            // The unboxing helper turns a null flag into false, so a null loading value hides the
            // progress bar.
            boolean isLoading = ViewDataBinding.safeUnbox(Loading);
            if (loadingDirty != 0) {
                dirtyFlags |= isLoading ? 0x10L : 0x8L;
            }
            progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because the progress bar is updated only under the same
            // 0x6 mask that computes the real value.
            progressBarVisibility = 0;
        }
        long itemDirty = dirtyFlags & 0x5L;
        if (itemDirty != 0) {
            // A null list counts as zero items. A totalCount of 0 hides the recycler view, while a
            // totalCount of 3 leaves it at 0, which is View.VISIBLE.
            boolean hasItems = (Item != null ? Item.totalCount : 0) > 0;
            if (itemDirty != 0) {
                dirtyFlags |= hasItems ? 0x40L : 0x20L;
            }
            if (!hasItems) {
                recyclerViewVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    /**
     * Only property id 0 marks the list dirty. Other ids return false and cause no rebind.
     */
    public final boolean onChangeItem(final ReviewList Item, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }
}
