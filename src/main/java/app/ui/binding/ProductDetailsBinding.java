/*
 * Binds the product page to two variables: a CartItemDetails product and a Boolean loading flag.
 * setData registers the product as an observable at slot 0, so its own change reports, like a new
 * product, set bit 1 of mDirtyFlags. setLoading sets bit 2, and invalidateAll sets bit 4.
 * executeBindings takes and clears the flags under the lock, shows or hides the progress bar when
 * bit 2 or 4 is set, and redraws the product section when bit 1 or 4 is set: name, review count,
 * prices, stock notices, cart buttons, wishlist state, description and quantity.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import com.lorvilia.mobikul.R;
import app.product.config.CartItemDetails;

/**
 * Binds the product page (activity_product_details): the product as data (also reached as
 * cartItemDetails), and the loading bar.
 */
public class ProductDetailsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ProgressBar progress;
    public final NestedScrollView scrollView;
    public final ViewPager viewPager;
    public final TextView productName;
    public final LottieAnimationView wishlistAnimationView;
    public final TextView moreOptions;
    public final TextView reviewsLink;
    public final TextView descriptionLink;
    public final TextView moreInformationLink;
    public final TextView specialPrice;
    public final TextView price;
    public final TextView outOfStock;
    public final TextView notifyInStock;
    public final TextView notifyPriceDrop;
    public final LinearLayout customOptionsContainer;
    public final LinearLayout bundleOptionsContainer;
    public final LinearLayout staticBuyLayout;
    public final TextView decrementQty;
    public final EditText qtyEt;
    public final TextView incrementQty;
    public final Button staticAddToCartBtn;
    public final TextView descriptionHeading;
    public final TextView description;
    public final TextView moreInformationHeading;
    public final TextView reviewsHeading;
    public final androidx.recyclerview.widget.RecyclerView relatedProductsRv;
    public final androidx.recyclerview.widget.RecyclerView upsellProductsRv;
    public final LinearLayout floatingBuyLayout;
    public final Button floatingAddToCartBtn;

    /**
     * data and cartItemDetails always hold the same object, since setData assigns both together.
     */
    public CartItemDetails data;
    public CartItemDetails cartItemDetails;
    /**
     * Boxed; a null value counts as false when the progress bar's visibility is chosen.
     */
    protected Boolean mLoading;
    /**
     * -1 marks every bit as pending until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;

    public ProductDetailsBinding(DataBindingComponent component, View root) {
        // One local field: slot 0, where setData registers the product as an observable.
        super(component, root, 1);
        // The array that mapBindings returns is not kept. Each view below is looked up by id
        // instead, so an id missing from the layout leaves that field null.
        mapBindings(component, root, 1, null, null);
        toolbar = root.findViewById(R.id.toolbar);
        progress = root.findViewById(R.id.progress);
        scrollView = root.findViewById(R.id.scroll_view);
        viewPager = root.findViewById(R.id.view_pager);
        productName = root.findViewById(R.id.product_name);
        wishlistAnimationView = root.findViewById(R.id.wishlist_animation_view);
        moreOptions = root.findViewById(R.id.menu_item_more_options);
        reviewsLink = root.findViewById(R.id.product_rating);
        descriptionLink = root.findViewById(R.id.info);
        moreInformationLink = root.findViewById(R.id.more_information);
        specialPrice = root.findViewById(R.id.product_special_price_tv);
        price = root.findViewById(R.id.product_price_tv);
        outOfStock = root.findViewById(R.id.outofstock);
        notifyInStock = root.findViewById(R.id.notify_product_in_stock);
        notifyPriceDrop = root.findViewById(R.id.notify_price_drop_tv);
        customOptionsContainer = root.findViewById(R.id.product_custom_options_container);
        bundleOptionsContainer = root.findViewById(R.id.other_product_options_container);
        staticBuyLayout = root.findViewById(R.id.static_buy_layout);
        decrementQty = root.findViewById(R.id.decrement_qty_iv);
        qtyEt = root.findViewById(R.id.qty_et);
        incrementQty = root.findViewById(R.id.increment_qty_iv);
        staticAddToCartBtn = root.findViewById(R.id.static_add_to_cart_btn);
        descriptionHeading = root.findViewById(R.id.description_heading);
        description = root.findViewById(R.id.product_description);
        moreInformationHeading = root.findViewById(R.id.more_information_heading);
        reviewsHeading = root.findViewById(R.id.reviews_heading);
        relatedProductsRv = root.findViewById(R.id.related_products_rv);
        upsellProductsRv = root.findViewById(R.id.upsell_products_rv);
        floatingBuyLayout = root.findViewById(R.id.floating_buy_layout);
        floatingAddToCartBtn = root.findViewById(R.id.floating_add_to_cart_btn);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The product; the page's parts read it as data and as cartItemDetails. */
    public void setData(CartItemDetails data) {
        // Registering at slot 0 routes the product's change reports to onFieldChange. Passing a
        // different object moves the registration off the previous one.
        updateRegistration(0, data);
        this.data = data;
        this.cartItemDetails = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a bit that no setter uses. Both checks in executeBindings include it (6 = 2 | 4
            // and 5 = 1 | 4), so one pass refreshes the progress bar and the whole product
            // section.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change inside the registered product is treated like a new product and reruns
            // the product section. Returning true asks the framework for a rebind.
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step lets a setter called during this
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns a null mLoading into false, so the bar stays hidden until loading is
            // set to true.
            progress.setVisibility(safeUnbox(mLoading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 5) != 0) {
            boolean shown = data != null;
            // INVISIBLE rather than GONE keeps the scroll view's space in the layout while there
            // is no product.
            scrollView.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            // Without data nothing below can be read, so those views keep whatever an earlier
            // product put in them.
            if (!shown) return;
            productName.setText(data.getName());
            // The review count is formatted into the x_reviews string, using the root view's
            // resources.
            reviewsLink.setText(getRoot().getResources().getString(R.string.x_reviews, data.getReviewCount()));
            // Example: with a special price of 8.00 and a regular price of 10.00, specialPrice
            // shows 8.00 and price shows 10.00. With an empty special price, specialPrice shows
            // 10.00 and price is hidden.
            boolean special = !data.getFormattedSpecialPrice().isEmpty();
            specialPrice.setText(special ? data.getFormattedSpecialPrice() : data.getFormattedPrice());
            price.setText(data.getFormattedPrice());
            price.setVisibility(special ? View.VISIBLE : View.GONE);
            // Availability drives six views together. An unavailable product shows the
            // out-of-stock and in-stock notices, hides the price-drop notice and disables both
            // add-to-cart buttons; an available product reverses all of them.
            outOfStock.setVisibility(data.isAvailable() ? View.GONE : View.VISIBLE);
            notifyInStock.setVisibility(data.isAvailable() ? View.GONE : View.VISIBLE);
            notifyPriceDrop.setVisibility(data.isAvailable() ? View.VISIBLE : View.GONE);
            staticAddToCartBtn.setEnabled(data.isAvailable());
            floatingAddToCartBtn.setEnabled(data.isAvailable());
            wishlistAnimationView.setActivated(data.getInWishlist());
            description.setText(data.getDescription());
            // Comparing first leaves the field alone when it already holds the quantity, so a
            // rebind does not reset the text or the cursor.
            if (!qtyEt.getText().toString().equals(data.getQty())) qtyEt.setText(data.getQty());
        }
    }
}
