/*
 * Abstract base for the binding of one product on the compare screen. It holds that product's
 * views, which a subclass constructor passes in already resolved, and three variables stored by
 * subclass setters: the CatalogProduct, its Integer position in the row and the
 * CatalogProductGridViewModel that its click actions go to. Unlike the list tile's base, it
 * exposes no getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.product.config.CatalogProduct;
import app.ui.actions.CatalogProductGridViewModel;

/**
 * The binding of a product of the compare screen (item_compare_product_view): its views, the
 * product, its place in the row and the view model its clicks go to.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat tabletView;
    public final RelativeLayout clickableView;
    public final TextView brandText;
    public final ShimmerFrameLayout imageShimmer;
    public final AppCompatTextView descriptionText;
    public final TextView subtitleText;
    public final TextView subtitleContainer;
    public final TextView extraText;
    public final TextView labelText;
    public final AppCompatTextView priceText;
    public final TextView extraLabelText;
    public final LinearLayoutCompat reviewsLayout;
    public final LottieAnimationView bottomAction;
    /**
     * Protected with no getter, so only subclass bindings read the bound product.
     */
    protected CatalogProduct product;
    /**
     * Boxed, so it stays null until setPosition gives it a value.
     */
    protected Integer position;
    /**
     * Receiver of the product's click actions, set through setListener.
     */
    protected CatalogProductGridViewModel listener;

    /**
     * Several parameters share a type, such as the TextViews, so swapped arguments still compile
     * but bind the wrong view; the argument order must match the assignments below.
     */
    protected ProductDetailBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat tabletView,
                                       RelativeLayout clickableView, TextView brandText, ShimmerFrameLayout imageShimmer,
                                       AppCompatTextView descriptionText, TextView subtitleText, TextView subtitleContainer,
                                       TextView extraText, TextView labelText, AppCompatTextView priceText, TextView extraLabelText,
                                       LinearLayoutCompat reviewsLayout, LottieAnimationView bottomAction) {
        super(bindingComponent, root, localFieldCount);
        this.tabletView = tabletView;
        this.clickableView = clickableView;
        this.brandText = brandText;
        this.imageShimmer = imageShimmer;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.subtitleContainer = subtitleContainer;
        this.extraText = extraText;
        this.labelText = labelText;
        this.priceText = priceText;
        this.extraLabelText = extraLabelText;
        this.reviewsLayout = reviewsLayout;
        this.bottomAction = bottomAction;
    }

    public abstract void setProduct(CatalogProduct product);

    public abstract void setPosition(Integer position);

    public abstract void setListener(CatalogProductGridViewModel listener);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
