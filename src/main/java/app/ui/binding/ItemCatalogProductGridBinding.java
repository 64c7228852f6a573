/*
 * Shows one catalog product as a grid tile and routes its two taps to the view model. setItem
 * observes the product and marks bit 1, and onFieldChange marks it again when field 29 changes.
 * executeBindings redraws image, name, prices and heart for bit 1 or bit 2, but only bit 2, from
 * invalidateAll, re-attaches the listeners and the wishlist visibility. onClick tells the heart
 * (id 2) from the tile by source id, and reads position, item and viewModel only at tap time.
 */
package app.ui.binding;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.checkout.DeviceUtils;
import app.checkout.Tints;
import app.product.config.CatalogProduct;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a product tile of a product list: its image, name and price, and the special price when
 * there is one; a click opens the product, the heart puts it in the wishlist or takes it out.
 */
public class ItemCatalogProductGridBinding extends CatalogProductGridBinding implements ClickListener.ClickHandler {
    /**
     * The tile listener is created with source id 1, while the heart's own ClickListener uses 2;
     * onClick relies on that to pick the action.
     */
    private final View.OnClickListener mCallback;
    private final View.OnClickListener mWishlistCallback;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll at once overwrites it with
     * 2.
     */
    private long mDirtyFlags = -1;

    public ItemCatalogProductGridBinding(DataBindingComponent component, View root) {
        // Six slots: the root at index 0 and the five views the super constructor receives.
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private ItemCatalogProductGridBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One local field, because setItem registers the product as observed field 0.
        super(component, root, 1, (ImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (LottieAnimationView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.price.setTag(null);
        this.specialPrice.setTag(null);
        this.wishlistAnimation.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        this.mWishlistCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setPosition(Integer position) {
        // Not marked dirty, because position is read only when a tap reaches onClick.
        this.position = position;
    }

    @Override
    public void setItem(CatalogProduct item) {
        // Observes the product, so its wishlist change (field 29) redraws the heart.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(CatalogProductGridViewModel viewModel) {
        // The view model is likewise read only in onClick, so setting it schedules no redraw.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Any other field change of the product is ignored and returns false, so no rebind
        // follows.
        if (fieldId != 29) return false;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CatalogProduct product = this.item;
        // Example: after setItem the flags are 1; 1 & 3 is nonzero, so the product is drawn, but 1
        // & 2 is zero, so the listeners stay as they are. A null product leaves the views showing
        // the last drawn values.
        if ((dirtyFlags & 3) != 0 && product != null) {
            boolean hasSpecialPrice = product.hasSpecialPrice();
            Tints.BindingAdapters.loadImage(this.productImage, product.thumbNail, product.dominantColor);
            this.productName.setText(product.name);
            this.price.setText(product.formattedPrice);
            // An offer strikes the regular price through and shows the special price beside it.
            this.price.setPaintFlags(hasSpecialPrice ? this.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                    : this.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            this.specialPrice.setText(product.formattedSpecialPrice);
            this.specialPrice.setVisibility(hasSpecialPrice ? View.VISIBLE : View.GONE);
            Tints.BindingAdapters.setTintEnabled(this.wishlistAnimation, product.inWishlist);
        }
        // Only after invalidateAll: the wishlist setting is read from the context here, so a
        // change to it shows only on the next invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            getRoot().setOnClickListener(this.mCallback);
            this.wishlistAnimation.setOnClickListener(this.mWishlistCallback);
            this.wishlistAnimation.setVisibility(DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        CatalogProduct product = this.item;
        // Any id other than 2 falls to the product branch; both branches do nothing while item or
        // viewModel is null.
        if (sourceId == 2 && this.viewModel != null && product != null) {
            this.viewModel.onWishlistClick(view, this.position, product.entityId, product.inWishlist, product.wishlistItemId);
        } else if (this.viewModel != null && product != null) {
            this.viewModel.openProduct(product.entityId, product.name, product.thumbNail, product.dominantColor);
        }
    }
}
