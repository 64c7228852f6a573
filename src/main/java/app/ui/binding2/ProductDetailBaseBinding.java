/*
 * Holds the views of a product row and three variables for a subclass to bind. The subclass finds
 * the views and passes them through the constructor. The constructor hands the component, root and
 * observed field count to ViewDataBinding, then stores the views unchanged. setProduct and
 * setViewModel are abstract, so storing those variables and scheduling a rebind is the subclass's
 * work.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.product.config.CatalogProduct;
import app.ui.actions.CatalogProductGridViewModel;

/**
 * The binding of a row of the seller dashboard's top-selling products (item_top_selling_product):
 * its views, the product, its place in the list and the view model its clicks go to.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final RelativeLayout cartLayout;
    public final ShimmerFrameLayout specialPriceView;
    public final AppCompatTextView priceText;
    public final LinearLayoutCompat priceLayout;
    public final AppCompatTextView discountText;
    public final TextView brandText;
    public final ShimmerFrameLayout imageShimmer;
    public final AppCompatTextView descriptionView;
    public final TextView ratingText;
    public final TextView reviewText;
    public final TextView salesText;
    public final TextView taxText;
    public final AppCompatTextView stockText;
    public final TextView descriptionLabel;
    /**
     * Protected so that the subclass's binding code can read the variables set through the
     * setters.
     */
    protected CatalogProduct product;
    protected CatalogProductGridViewModel viewModel;
    protected Integer position;

    /**
     * Parameters arrive in the same order as the fields; localFieldCount is the number of
     * observable fields ViewDataBinding tracks for this layout.
     */
    protected ProductDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText,
                                       RelativeLayout cartLayout, ShimmerFrameLayout specialPriceView, AppCompatTextView priceText,
                                       LinearLayoutCompat priceLayout, AppCompatTextView discountText, TextView brandText,
                                       ShimmerFrameLayout imageShimmer, AppCompatTextView descriptionView, TextView ratingText,
                                       TextView reviewText, TextView salesText, TextView taxText, AppCompatTextView stockText,
                                       TextView descriptionLabel) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cartLayout = cartLayout;
        this.specialPriceView = specialPriceView;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.discountText = discountText;
        this.brandText = brandText;
        this.imageShimmer = imageShimmer;
        this.descriptionView = descriptionView;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.salesText = salesText;
        this.taxText = taxText;
        this.stockText = stockText;
        this.descriptionLabel = descriptionLabel;
    }

    /**
     * Abstract, so how the product reaches the views is decided by the subclass.
     */
    public abstract void setProduct(CatalogProduct product);

    public abstract void setViewModel(CatalogProductGridViewModel viewModel);

    /** The row's place in the list; no view shows it. */
    public void setPosition(Integer position) {
        // No rebind is requested, so a new position changes no view; null is accepted.
        this.position = position;
    }
}
