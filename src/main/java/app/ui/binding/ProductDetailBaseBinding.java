/*
 * Abstract base for a product tile binding in list form. It holds the tile's views, which a
 * subclass passes in already resolved, and three variables that subclasses store through their
 * setters: the CatalogProduct, an Integer count and the CatalogProductGridViewModel that receives
 * the tile's clicks. Only the product has a public getter here; the count and the listener stay
 * protected and are for subclass bindings to read.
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
 * The binding of a product tile of a product list shown as a list (item_catalog_product_list): its
 * views, the product, its position in the list and the view model its clicks go to.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final RelativeLayout imageContainer;
    public final ShimmerFrameLayout priceShimmer;
    public final AppCompatTextView stockLabel;
    public final LinearLayoutCompat tabletPanel;
    public final AppCompatTextView discountView;
    public final TextView brandView;
    public final ShimmerFrameLayout imageShimmer;
    public final AppCompatTextView descriptionView;
    public final TextView skuView;
    public final TextView stockBadge;
    public final TextView shippingView;
    public final TextView inStockView;
    public final AppCompatTextView stockStatusView;
    public final TextView subtitleView;
    public final LottieAnimationView cartButton;
    /**
     * Read back through getProduct, so outside code can reach the bound product without keeping
     * its own reference to it.
     */
    protected CatalogProduct product;
    /**
     * Boxed, so it is null until setCount is called with a value.
     */
    protected Integer mCount;
    /**
     * Receiver of the tile's click actions, set through setListener.
     */
    protected CatalogProductGridViewModel mListener;

    /**
     * The views arrive already resolved, so every view field is final. Many parameters share a
     * type, so swapped arguments still compile but land in the wrong field; the argument order
     * must match the assignments below.
     */
    protected ProductDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title,
                                       RelativeLayout imageContainer, ShimmerFrameLayout priceShimmer, AppCompatTextView stockLabel,
                                       LinearLayoutCompat tabletPanel, AppCompatTextView discountView, TextView brandView,
                                       ShimmerFrameLayout imageShimmer, AppCompatTextView descriptionView, TextView skuView,
                                       TextView stockBadge, TextView shippingView, TextView inStockView,
                                       AppCompatTextView stockStatusView, TextView subtitleView, LottieAnimationView cartButton) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.imageContainer = imageContainer;
        this.priceShimmer = priceShimmer;
        this.stockLabel = stockLabel;
        this.tabletPanel = tabletPanel;
        this.discountView = discountView;
        this.brandView = brandView;
        this.imageShimmer = imageShimmer;
        this.descriptionView = descriptionView;
        this.skuView = skuView;
        this.stockBadge = stockBadge;
        this.shippingView = shippingView;
        this.inStockView = inStockView;
        this.stockStatusView = stockStatusView;
        this.subtitleView = subtitleView;
        this.cartButton = cartButton;
    }

    public CatalogProduct getProduct() {
        return product;
    }

    public abstract void setProduct(CatalogProduct product);

    public abstract void setCount(Integer count);

    public abstract void setListener(CatalogProductGridViewModel listener);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
