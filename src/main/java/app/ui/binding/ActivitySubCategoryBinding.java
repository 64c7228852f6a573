/*
 * Connects a category page's views to the binding but drives only one piece of state, the
 * visibility of the progress bar. A static id table tells mapBindings where to place five views
 * that are found by id rather than by binding tag. The root and the progress bar take slots 0 and
 * 1. setLoading and invalidateAll both set bit 1, and executeBindings uses that bit to show or
 * hide the bar. The pager and the three lists are only exposed here for the activity to set up.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.IdResources;

/**
 * Binds a category's page (activity_sub_category): its banner pager, sub-categories and products,
 * and the progress bar shown while it loads.
 */
public class ActivitySubCategoryBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the bindings array. mapBindings puts each view with one of these
     * ids at the index given for it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses slots 2 to 6, because 0 and 1 are taken by the tagged root and progress bar. That
        // is why the constructor asks for 7 slots.
        sViewsWithIds.put(IdResources.toolbar, 2);
        sViewsWithIds.put(IdResources.category_banner_view_pager, 3);
        sViewsWithIds.put(IdResources.sub_categories_rv, 4);
        sViewsWithIds.put(IdResources.products_rv, 5);
        sViewsWithIds.put(IdResources.hot_sellers_carousel_rv, 6);
    }

    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final ViewPager categoryBannerViewPager;
    public final RecyclerView subCategoriesRv;
    public final RecyclerView productsRv;
    public final RecyclerView hotSellersCarouselRv;
    private Boolean loading;
    /**
     * -1 marks everything as dirty, but only bit 1 is ever read here.
     */
    private long mDirtyFlags = -1;

    public ActivitySubCategoryBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivitySubCategoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        // The toolbar, pager and lists that follow are located by id, so only the root and the bar
        // have their tags cleared.
        this.progressBar.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.categoryBannerViewPager = (ViewPager) bindings[3];
        this.subCategoriesRv = (RecyclerView) bindings[4];
        this.productsRv = (RecyclerView) bindings[5];
        this.hotSellersCarouselRv = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same bit as setLoading, because loading is the only bound value. A full
            // invalidation therefore just applies it again.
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
        if ((dirtyFlags & 1) != 0) {
            // A null loading unboxes to false, which hides the bar.
            this.progressBar.setVisibility(safeUnbox(this.loading) ? View.VISIBLE : View.GONE);
        }
    }
}
