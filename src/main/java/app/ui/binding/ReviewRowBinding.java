/*
 * Base of the review list screen's binding. It holds the list view and two variables, with getters
 * here and the loading setter left to a subclass. setItem registers the review data in observable
 * slot 0 before storing it, so later changes to that data reach onFieldChange.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.config.ReviewListData;

/** The base of the product's review list (fragment_product_review_list): the list, the reviews loaded and the loading flag. */
public abstract class ReviewRowBinding extends ViewDataBinding {
    public final RecyclerView reviewRv;
    protected ReviewListData mItem;
    protected Boolean mLoading;

    protected ReviewRowBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView reviewRv) {
        super(component, root, localFieldCount);
        this.reviewRv = reviewRv;
    }

    public abstract void setLoading(Boolean loading);

    public Boolean getLoading() {
        return mLoading;
    }

    public ReviewListData getItem() {
        return mItem;
    }

    public void setItem(ReviewListData item) {
        // Slot 0 needs a localFieldCount of at least 1. Registering null drops the listener on the
        // previous item.
        updateRegistration(0, item);
        mItem = item;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
