/*
 * Abstract binding for one review, holding a RatingEntry variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.model.RatingEntry;

public abstract class ReviewBinding extends ViewDataBinding {

    public abstract void setReview(RatingEntry review);
    public RatingEntry review;

    public ReviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns false for every id, so generic variable setting never reaches setReview.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
