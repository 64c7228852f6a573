/*
 * Abstract data-binding base for a card row that holds a MaterialCardView, an ImageView and one
 * bindable ProductSummary, mItem; changes to that item go through setItem, which a concrete
 * subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import app.model.order.ProductSummary;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialCardView cardView;

    public final ImageView imageView;

    public ProductSummary mItem;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setItem(ProductSummary item);
}
