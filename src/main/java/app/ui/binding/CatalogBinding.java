/*
 * Base for the product list screen's binding: ten views fixed by the constructor, and five
 * protected variables that a subclass fills through abstract setters. The variables are the list
 * response, the loading, sort and filter flags, and the presenter. Outside code can read the first
 * four through the getters below but write them only through the setters, and the presenter has no
 * getter here. setVariable always returns false, so no variable is set by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.seller.model.catalog.ProductListResponse;
import app.ui.actions.CatalogNavigator;

/**
 * The binding of the product list screen (activity_catalog): its views, the list shown, and whether
 * it is loading and has a sort or filters applied.
 */
public abstract class CatalogBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout catalogProductListLayout;
    public final RecyclerView criteriaLayout;
    public final AppCompatTextView filterTv;
    public final RelativeLayout productListContainer;
    public final LinearLayoutCompat productsOptionsLayout;
    public final RecyclerView productsRv;
    public final AppCompatTextView sortTv;
    public final AppCompatTextView sortText;
    public final Toolbar toolbar;
    protected ProductListResponse viewModel;
    /**
     * The three flags are boxed and start null, and the getters pass that null through unchanged.
     * A caller that unboxes one before its setter has run gets a NullPointerException.
     */
    protected Boolean loading;
    protected Boolean sortApplied;
    protected Boolean filterApplied;
    protected CatalogNavigator presenter;

    /**
     * Views arrive in a fixed order that matches the fields one to one. Two recycler views and
     * several text views sit among them, so a swapped argument would compile and bind the wrong
     * widget.
     */
    protected CatalogBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
                             CoordinatorLayout catalogProductListLayout, RecyclerView criteriaLayout, AppCompatTextView filterTv,
                             RelativeLayout productListContainer, LinearLayoutCompat productsOptionsLayout, RecyclerView productsRv,
                             AppCompatTextView sortTv, AppCompatTextView sortText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.catalogProductListLayout = catalogProductListLayout;
        this.criteriaLayout = criteriaLayout;
        this.filterTv = filterTv;
        this.productListContainer = productListContainer;
        this.productsOptionsLayout = productsOptionsLayout;
        this.productsRv = productsRv;
        this.sortTv = sortTv;
        this.sortText = sortText;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public ProductListResponse getViewModel() {
        return viewModel;
    }

    public Boolean getLoading() {
        return loading;
    }

    public Boolean getSortApplied() {
        return sortApplied;
    }

    public Boolean getFilterApplied() {
        return filterApplied;
    }

    public abstract void setViewModel(ProductListResponse viewModel);

    public abstract void setLoading(Boolean loading);

    public abstract void setSortApplied(Boolean sortApplied);

    public abstract void setFilterApplied(Boolean filterApplied);

    public abstract void setPresenter(CatalogNavigator presenter);
}
