/*
 * Holds the review details screen's rating list view and three variables that a subclass fills
 * through its abstract setters: the review, the loading flag and the presenter. setVariable always
 * answers false, so callers must use the typed setters rather than a variable id.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.ProductReviews;
import app.ui.actions.ReviewDetailsPresenter;

/**
 * Base of the binding of the review details screen (activity_review_details): the list of the
 * review's ratings, the review shown, the loading flag and the presenter its clicks go to.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    public final RecyclerView ratingDataRv;
    public ProductReviews rating;
    public Boolean loading;
    public ReviewDetailsPresenter detailHolder;

    /**
     * The rating list view is fixed at construction, and the three variables stay null until their
     * setters run.
     */
    public BaseDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView ratingDataRv) {
        super(bindingComponent, root, localFieldCount);
        this.ratingDataRv = ratingDataRv;
    }

    public abstract void setRating(ProductReviews rating);

    public abstract void setLoading(Boolean loading);

    public abstract void setDetailHolder(ReviewDetailsPresenter detailHolder);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
