/*
 * Holds the views of a product carousel item layout and the three variables its subclass binds to
 * them. The constructor takes every view already found by the caller and stores it in a final
 * field. The subclass's setters fill gridItem, handler and presenter, and decide how and when the
 * views are redrawn.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.store.model.CartPromo;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.actions.CustomCarouselNavigator;

/**
 * Base of the binding of home's second product carousel layout (ItemProductGridBinding): the carousel's heading,
 * its main product's views, and the carousel, product handler and carousel navigator the subclass binds.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    /**
     * Views handed in by the constructor; they are fixed for the life of the binding, so a
     * subclass reaches them directly rather than looking them up again.
     */
    public final AppCompatTextView titleText;
    public final ImageView badgeImage;
    public final LinearLayout carouselHeading;
    public final TextView headingText;
    public final ConstraintLayout ratingBar;
    public final ShimmerFrameLayout ratingText;
    public final LinearLayoutCompat compareButton;
    public final AppCompatTextView discountText;
    public final TextView stockText;
    public final ShimmerFrameLayout productImage;
    public final AppCompatTextView brandText;
    public final TextView nameText;
    public final TextView reviewText;
    public final TextView oldPriceText;
    public final TextView badgeText;
    public final TextView labelText;
    public final LottieAnimationView wishlistButton;
    /**
     * Bound variables stay null until the subclass setters run, so code reading them must allow
     * for null.
     */
    public CartPromo gridItem;
    public CatalogProductGridViewModel handler;
    public CustomCarouselNavigator presenter;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText,
            ImageView badgeImage, LinearLayout carouselHeading, TextView headingText, ConstraintLayout ratingBar,
            ShimmerFrameLayout ratingText, LinearLayoutCompat compareButton, AppCompatTextView discountText,
            TextView stockText, ShimmerFrameLayout productImage, AppCompatTextView brandText, TextView nameText,
            TextView reviewText, TextView oldPriceText, TextView badgeText, TextView labelText,
            LottieAnimationView wishlistButton) {
        // localFieldCount tells the base binding how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.carouselHeading = carouselHeading;
        this.headingText = headingText;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.compareButton = compareButton;
        this.discountText = discountText;
        this.stockText = stockText;
        this.productImage = productImage;
        this.brandText = brandText;
        this.nameText = nameText;
        this.reviewText = reviewText;
        this.oldPriceText = oldPriceText;
        this.badgeText = badgeText;
        this.labelText = labelText;
        this.wishlistButton = wishlistButton;
    }

    /**
     * Each setter is left to the subclass, which decides whether setting the value schedules a
     * rebind.
     */
    public abstract void setGridItem(CartPromo gridItem);

    public abstract void setHandler(CatalogProductGridViewModel handler);

    public abstract void setPresenter(CustomCarouselNavigator presenter);

    /**
     * Returning false reports every variable id as unknown, so generic setVariable calls change
     * nothing and values must go through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
