/*
 * Base binding for a screen with a card and a review list. It keeps the listener, the loading flag
 * and the reviews for a subclass to apply. The constructor only stores the two views, and all
 * three setters are abstract.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.model.order.ReviewList;
import app.seller.ui.ResultsClickListener;

/**
 * Base of the seller reviews screen's binding: the count card, the review list, and the reviews
 * with the loading flag (hasData) and the write-a-review listener.
 */
public abstract class ResultsCardBindingBase extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    /**
     * Public and writable; direct assignment skips the setters and does not request a rebind.
     */
    public ResultsClickListener listener;
    public Boolean hasData;
    public ReviewList reviews;

    public ResultsCardBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(ResultsClickListener listener);

    public abstract void setHasData(Boolean hasData);

    public abstract void setReviews(ReviewList reviews);
}
