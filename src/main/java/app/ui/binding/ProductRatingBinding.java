/*
 * Binds one rating row of the review form to a CartItemView, linked in both directions. setItem
 * stores the item, marks the binding dirty and asks for a rebind. executeBindings then writes the
 * item's name and rating into the views. The binding also listens to its own RatingBar, so a
 * changed star value is written straight back into item.rating.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.config.CartItemView;

/**
 * The binding of one rating of the review form (item_product_create_review_rating): what is rated,
 * and the stars the customer gives it, kept in the item.
 */
public class ProductRatingBinding extends ViewDataBinding implements RatingBar.OnRatingBarChangeListener {
    public final TextView ratingName;
    public final RatingBar ratingBar;
    private CartItemView item;
    /**
     * A single flag instead of per-variable bits, since there is only one variable. It starts as
     * true, so the binding is pending before any item is set.
     */
    private boolean dirty = true;

    public ProductRatingBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ProductRatingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.ratingName = (TextView) bindings[1];
        this.ratingName.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        // Attaching the listener once in the constructor covers every item bound later, because
        // onRatingChanged reads whichever item is current.
        this.ratingBar.setOnRatingBarChangeListener(this);
        setRootTag(root);
    }

    public CartItemView getItem() {
        return item;
    }

    public void setItem(CartItemView item) {
        this.item = item;
        // Marking the binding dirty before requestRebind makes hasPendingBindings report true
        // until the next pass runs.
        dirty = true;
        requestRebind();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is not checked, so every change the bar reports is stored on the current item.
        // With no item bound, the change stays only in the bar.
        if (item != null) item.rating = rating;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag before drawing lets a setItem call made during this pass set it again
        // and ask for a new pass.
        dirty = false;
        // With a null item, both views keep what the previous item put in them.
        if (item != null) {
            ratingName.setText(item.name);
            ratingBar.setRating(item.rating);
        }
    }
}
