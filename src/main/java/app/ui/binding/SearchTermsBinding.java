/*
 * Binds a search-terms layout holding a progress bar and a RecyclerView. setLoading stores the
 * flag, sets dirty bit 2 and requests a rebind. executeBindings clears the bits and, when bit 2 or
 * the full-invalidation bit 4 is set, shows the progress bar only for a true flag. Change events
 * on an observed search term set bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.app.R;
import app.seller.model.search.SearchTermItem;

public class SearchTermsBinding extends RecyclerListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public SearchTermsBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 the progress bar and 2 the list found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Stores this binding on the root under the dataBinding tag id so it can be looked up from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in mask 6, so the first pass sets the progress bar's visibility.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public final boolean onChangeSearchTerms(SearchTermItem object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSearchTerms((SearchTermItem) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLoading(Boolean show) {
        // A null value unboxes to false, which hides the progress bar.
        this.mIsLoading = show;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; setLoading is the only way to bind a value.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean showProgress = this.mIsLoading;
        int progressVisibility = 0;
        // Mask 6 is bits 2 and 4. setLoading(false) sets bit 2, loading is false, and visibility
        // becomes 8 (GONE).
        if ((dirtyFlags & 6L) != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 6L) != 0L) {
                if (loading) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Visibility stays 0 (VISIBLE) while loading.
            if (!loading) {
                progressVisibility = 8;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.search_terms_rv, 2);
    }
}
