/*
 * Binds one rating of a review: setReview stores the entry, flags it, notifies observers and
 * requests a rebind. executeBindings then writes the rating's code into a text view and its value
 * into a rating bar. Every pass rewrites both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.RatingEntry;

/**
 * The binding of a rating of a review (item_rating_data): the rating's name and its stars.
 */
public class ItemRatingDataBinding extends ReviewBinding {
    public final TextView ratingCode;
    public final AppCompatRatingBar ratingValue;
    /**
     * -1 means all bits set, so a pass is pending from the start; the bits are only tested for
     * zero here.
     */
    private long mDirtyFlags = -1L;

    public ItemRatingDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRatingDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ratingCode = (TextView) bindings[1];
        ratingCode.setTag(null);
        ratingValue = (AppCompatRatingBar) bindings[2];
        ratingValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReview(RatingEntry review) {
        this.review = review;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * True until executeBindings clears the flags, including before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        RatingEntry review = this.review;
        TextViewBindingAdapter.setText(ratingCode, review == null ? null : review.getRatingCode());
        // A missing review clears the code and sets the bar to 0, rather than leaving the previous
        // review's stars.
        RatingBarBindingAdapter.setRating(ratingValue, review == null ? 0F : review.getRatingValue());
    }
}
