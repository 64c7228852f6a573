/*
 * Base for a product tile binding: five views fixed at construction, plus three protected
 * variables (the position, the product and the view model). Only the abstract setters write these
 * variables, and the getters read them back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.product.config.CatalogProduct;
import app.ui.actions.CatalogProductGridViewModel;

/**
 * The binding of a product tile of a product list (item_catalog_product_grid): its position, the
 * product, its wishlist heart and the view model its clicks go to.
 */
public abstract class CatalogProductGridBinding extends ViewDataBinding {
    public final ImageView productImage;
    public final AppCompatTextView productName;
    public final AppCompatTextView price;
    public final AppCompatTextView specialPrice;
    public final LottieAnimationView wishlistAnimation;
    /**
     * Position is boxed, so getPosition returns null until setPosition has run. The item and view
     * model also start null.
     */
    protected Integer position;
    protected CatalogProduct item;
    protected CatalogProductGridViewModel viewModel;

    /**
     * Besides the image and three text views, the subclass hands in a wishlist animation view.
     * None of the five can be replaced later.
     */
    protected CatalogProductGridBinding(Object bindingComponent, View root, int localFieldCount, ImageView productImage,
                                        AppCompatTextView productName, AppCompatTextView price, AppCompatTextView specialPrice,
                                        LottieAnimationView wishlistAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
        this.price = price;
        this.specialPrice = specialPrice;
        this.wishlistAnimation = wishlistAnimation;
    }

    public Integer getPosition() {
        return position;
    }

    public CatalogProduct getItem() {
        return item;
    }

    public CatalogProductGridViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPosition(Integer position);

    public abstract void setItem(CatalogProduct item);

    public abstract void setViewModel(CatalogProductGridViewModel viewModel);
}
