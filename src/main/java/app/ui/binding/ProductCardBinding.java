/*
 * Abstract binding base for a product card: it keeps five views as final fields and two variables,
 * a SellerInfo and a ProductActions, that ProductItemBinding3 reads when it binds the texts and
 * image and when its button is clicked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.ProductActions;
import app.seller.model.SellerInfo;

public abstract class ProductCardBinding extends ViewDataBinding {
    public SellerInfo productInfo;
    public ProductActions actions;
    public final Button actionButton;
    public final AppCompatTextView titleText;
    public final ImageView thumbnail;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;

    /**
     * The three AppCompatTextView arguments share a type; the subclass passes them from fixed
     * slots, so the order here decides which view each field names.
     */
    public ProductCardBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, AppCompatTextView titleText, ImageView thumbnail, AppCompatTextView priceText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }
}
