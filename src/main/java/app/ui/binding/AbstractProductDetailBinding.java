/*
 * Holds the views of one related or up-sell product item and the three values a layout sets on it:
 * product, position and listener. The constructor only stores the views a subclass hands in, and
 * the getters return the protected fields. The abstract setters leave it to the subclass how a new
 * value reaches the views. Because setVariable refuses every id, values arrive only through the
 * typed setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.product.config.CatalogProduct;
import app.ui.actions.CatalogProductGridViewModel;

/**
 * The binding of a product of the product page's related and up-sell rows (item_related_product):
 * its views, the product, its place in the row and the view model its clicks go to.
 */
public abstract class AbstractProductDetailBinding extends ViewDataBinding {
    public final RelativeLayout productLayout;
    public final ShimmerFrameLayout newLabel;
    public final LinearLayoutCompat actionsLayout;
    public final MaterialCardView productCard;
    public final TextView discountText;
    public final ShimmerFrameLayout imageShimmer;
    public final AppCompatCheckBox compareCheckBox;
    public final TextView specialPriceText;
    public final TextView regularPriceText;
    public final TextView ratingText;
    public final TextView priceText;
    public final TextView availabilityText;
    public final LottieAnimationView wishlistAnimation;
    /**
     * Null until a subclass setter stores a product, and getProduct returns exactly what was
     * stored.
     */
    protected CatalogProduct product;
    /**
     * A boxed Integer, so the position reads as null until a subclass sets it.
     */
    protected Integer position;
    /**
     * Null until set, so a subclass wiring clicks to it has to allow for no listener.
     */
    protected CatalogProductGridViewModel listener;

    protected AbstractProductDetailBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout productLayout,
                                           ShimmerFrameLayout newLabel, LinearLayoutCompat actionsLayout, MaterialCardView productCard,
                                           TextView discountText, ShimmerFrameLayout imageShimmer, AppCompatCheckBox compareCheckBox,
                                           TextView specialPriceText, TextView regularPriceText, TextView ratingText, TextView priceText,
                                           TextView availabilityText, LottieAnimationView wishlistAnimation) {
        // The subclass supplies localFieldCount, which tells the base class how many observable
        // fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.productLayout = productLayout;
        this.newLabel = newLabel;
        this.actionsLayout = actionsLayout;
        this.productCard = productCard;
        this.discountText = discountText;
        this.imageShimmer = imageShimmer;
        this.compareCheckBox = compareCheckBox;
        this.specialPriceText = specialPriceText;
        this.regularPriceText = regularPriceText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.availabilityText = availabilityText;
        this.wishlistAnimation = wishlistAnimation;
    }

    public CatalogProduct getProduct() {
        return product;
    }

    public Integer getPosition() {
        return position;
    }

    public CatalogProductGridViewModel getListener() {
        return listener;
    }

    /**
     * No view changes here: each subclass decides whether storing a value also requests a rebind.
     */
    public abstract void setProduct(CatalogProduct product);

    public abstract void setPosition(Integer position);

    public abstract void setListener(CatalogProductGridViewModel listener);

    /**
     * Returns false for every id, so setting a variable generically never has any effect on this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
