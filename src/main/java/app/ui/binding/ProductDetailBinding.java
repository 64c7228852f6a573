/*
 * Binds one product's data into a detail layout and sends four click sources to a catalog view
 * model. Each setter stores its variable, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes all pending bits at once and redraws only the
 * view groups those bits cover. Bit 0x1 stands for the product, 0x2 for the count, 0x4 for the
 * listener, 0x8 for product property 29, and 0x10 for a full invalidation. onClick reads the
 * current listener, product and count when a click happens, not when binding runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import app.util.OnClickListenerFactory;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import app.databinding.IdResources;
import app.databinding.StringResourceIds;
import app.ui.actions.CatalogProductGridViewModel;
import app.checkout.DeviceUtils;
import app.checkout.ValidationUtils;
import app.checkout.Tints.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.product.config.CatalogProduct;
import com.lorvilia.mobikul.customviews.ZoomImageView;

public class ProductDetailBinding extends ProductDetailBaseBinding implements
        ClickListener.ClickHandler {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 17 is the only view found by its id rather than by position. The constructor casts
        // it to a ShimmerFrameLayout.
        sViewsWithIds.put(IdResources.product_image, 17);
    }

    public ProductDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills 18 slots, indexes 0 to 17, and each one is consumed by the constructor
        // below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding(final DataBindingComponent bindingComponent, final View view,
                                 final Object[] bindings) {
        // The slot order must match the base constructor's parameter order. The local field count
        // of 1 is the product, which is observed in registration slot 0.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[3], (RelativeLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[16], (AppCompatTextView) bindings[15]
                , (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[2], (TextView) bindings[11]
                , (ShimmerFrameLayout) bindings[17], (AppCompatTextView) bindings[13], (TextView) bindings[10]
                , (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6]
                , (AppCompatTextView) bindings[14], (TextView) bindings[7], (LottieAnimationView) bindings[12]);
        // Each mapped view's tag is cleared once the view is held in a field.
        this.title.setTag(null);
        this.imageContainer.setTag(null);
        // productImage and card are declared in this class rather than in the base, so they are
        // assigned here.
        this.productImage = (ZoomImageView) bindings[1];
        this.productImage.setTag(null);
        this.card = (MaterialCardView) bindings[4];
        this.card.setTag(null);
        this.priceShimmer.setTag(null);
        this.stockLabel.setTag(null);
        this.tabletPanel.setTag(null);
        this.discountView.setTag(null);
        this.brandView.setTag(null);
        this.descriptionView.setTag(null);
        this.skuView.setTag(null);
        this.stockBadge.setTag(null);
        this.shippingView.setTag(null);
        this.inStockView.setTag(null);
        this.stockStatusView.setTag(null);
        this.subtitleView.setTag(null);
        this.cartButton.setTag(null);
        // The source ids 1 to 4 given to these listeners are the case values that onClick switches
        // on. The cart button uses id 4, and the image, zoom and card listeners use 1, 2 and 3.
        this.cartClickListener = OnClickListenerFactory.create(view, R.id.dataBinding, this, this, 4);
        this.onImageClickListener = new ClickListener(this, 1);
        this.onZoomClickListener = new ClickListener(this, 2);
        this.onCardClickListener = new ClickListener(this, 3);
        // This sets bit 0x10, so the first executeBindings also attaches the click listeners and
        // the image size, which are bound only on a full invalidation.
        invalidateAll();
    }

    @NonNull
    public final ZoomImageView productImage;
    @NonNull
    public final MaterialCardView card;
    @Nullable
    public final View.OnClickListener cartClickListener;
    @Nullable
    public final View.OnClickListener onImageClickListener;
    @Nullable
    public final View.OnClickListener onZoomClickListener;
    @Nullable
    public final View.OnClickListener onCardClickListener;
    /**
     * This bitmask is read and written only under synchronized(this). Setters OR bits into it, and
     * executeBindings swaps it back to zero.
     */
    public long mDirtyFlags = -1L;

    /**
     * Only local field 0, the product, is observed. A true result means the change marked a dirty
     * bit and needs a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object Object,
                                 final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeProduct((CatalogProduct) Object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable final CatalogProduct Product) {
        // Registering the product in slot 0 routes its property changes back through onFieldChange
        // to onChangeProduct.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable final Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter that runs during binding
        // therefore leaves its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CatalogProduct product = this.product;
        final Integer count = this.mCount;
        final CatalogProductGridViewModel listener = this.mListener;
        // The screen-dependent image size is computed only on a full invalidation. For example, a
        // screenWidth of 1080 gives halfWidth 540 and imageSize 500. Otherwise imageSize stays 0,
        // but it is never applied, because the block at the end checks the same 0x10 bit.
        long initialDirty = dirtyFlags & 0x10L;
        int imageSize;
        if (initialDirty != 0L) {
            ValidationUtils.Companion companion = ValidationUtils.Companion;
            int screenWidth = ValidationUtils.screenWidth;
            if (initialDirty != 0L) {
                dirtyFlags |= DeviceUtils.isTablet(getRoot().getContext()) ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= 0x400000000L;
            }
            int halfWidth = screenWidth / 2;
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= DeviceUtils.isWideScreen(getRoot().getContext()) ? 4194304L : 2097152L;
            }
            imageSize = halfWidth - 40;
        } else {
            imageSize = 0;
        }
        String titleText = null;
        String imageUrl = null;
        String dominantColor = null;
        String discountText = null;
        String brand = null;
        String name = null;
        String sku = null;
        String shipping = null;
        String stockText = null;
        String stockStatus = null;
        String subtitle = null;
        boolean showDiscount = false;
        boolean skuEnabled = false;
        boolean hasSubtitle = false;
        boolean inCart = false;
        int titleVisibility = 0;
        int cardVisibility = 0;
        int shimmerVisibility = 0;
        int stockLabelVisibility = 0;
        int brandVisibility = 0;
        int shippingVisibility = 0;
        int stockTextVisibility = 0;
        int stockStatusVisibility = 0;
        int subtitleVisibility = 0;
        // Mask 0x19 covers the product, property 29 and a full invalidation, while mask 0x11
        // leaves out property 29. So a change to property 29 alone (0x8) skips every product field
        // except inCart and then only updates the cart button's selected state.
        if ((dirtyFlags & 0x19L) != 0L) {
            long productDirty = dirtyFlags & 0x11L;
            if (productDirty != 0L) {
                boolean hasStockText = false;
                boolean showPriceShimmer = false;
                boolean cardVisible = false;
                boolean hasShipping = false;
                boolean hasBrand = false;
                String discount = null;
                // With a null product, the strings stay null and the flags stay false. The result
                // is that the title, stock status and discount views stay VISIBLE, while the card,
                // price shimmer, brand, shipping, stock text, subtitle and stock label are GONE.
                if (product != null) {
                    skuEnabled = product.isSkuEnabled();
                    brand = product.brand;
                    hasStockText = product.hasStockText();
                    showDiscount = product.showDiscount;
                    stockText = product.stockText;
                    imageUrl = product.thumbNail;
                    subtitle = product.subtitle;
                    sku = product.sku;
                    showPriceShimmer = product.showPriceShimmer;
                    cardVisible = product.isCardVisible(getRoot().getContext());
                    stockStatus = product.stockStatus;
                    hasShipping = product.hasShipping();
                    hasBrand = product.hasBrand();
                    discount = product.getDiscount();
                    hasSubtitle = product.hasSubtitle();
                    dominantColor = product.dominantColor;
                    titleText = product.title;
                    shipping = product.shipping;
                    name = product.name;
                }
                if (productDirty != 0L) {
                    // Bit 0x40 records that SKUs are enabled. The hasSku check below reads that
                    // bit, so hasSku is called only in that case.
                    dirtyFlags |= skuEnabled ? 64L : 32L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasStockText ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (showDiscount) {
                        dirtyFlags = 68719476736L | (0x1000000L | dirtyFlags);
                    } else {
                        dirtyFlags = 34359738368L | (0x800000L | dirtyFlags);
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= showPriceShimmer ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= cardVisible ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasShipping ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasBrand ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasSubtitle ? 1048576L : 524288L;
                }
                stockTextVisibility = hasStockText ? View.VISIBLE : View.GONE;
                // The title and the discount flag are inverses: showing a discount hides the
                // title.
                titleVisibility = showDiscount ? View.GONE : View.VISIBLE;
                shimmerVisibility = showPriceShimmer ? View.VISIBLE : View.GONE;
                cardVisibility = cardVisible ? View.VISIBLE : View.GONE;
                shippingVisibility = hasShipping ? View.VISIBLE : View.GONE;
                brandVisibility = hasBrand ? View.VISIBLE : View.GONE;
                // The discount string is formatted on every product pass, even when the discount
                // view ends up hidden or the discount is null.
                discountText = this.discountView.getResources().getString(StringResourceIds.x_off, discount);
                subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
                boolean stockStatusZero = false;
                // Only the exact string "0" counts as zero stock. It shows stockLabel and hides
                // stockStatusView. Any other value, including null, does the reverse.
                if (stockStatus != null) {
                    stockStatusZero = stockStatus.equals("0");
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (stockStatusZero) {
                        dirtyFlags = (dirtyFlags | 0x100L) | 65536L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x80L) | 32768L;
                    }
                }
                stockLabelVisibility = stockStatusZero ? View.VISIBLE : View.GONE;
                stockStatusVisibility = stockStatusZero ? View.GONE : View.VISIBLE;
            }
            // inCart is read whenever any of 0x19 is set, so a change to property 29 alone still
            // refreshes it.
            if (product != null) {
                inCart = product.isInCart;
            }
        }
        boolean hasSku = false;
        // Without bit 0x40 (SKUs disabled) or without a product, hasSku stays false, and this
        // keeps skuVisible false.
        if ((dirtyFlags & 0x40L) != 0L && product != null) {
            hasSku = product.hasSku();
        }
        long discountDirty = dirtyFlags & 0x11L;
        int discountVisibility = 0;
        // discountVisibility starts at 0, which is View.VISIBLE, and drops to GONE unless both
        // conditions hold. For example, showDiscount true with no subtitle gives GONE.
        if (discountDirty != 0L) {
            // the discount badge needs both the discount flag and a subtitle
            boolean discountVisible = showDiscount && hasSubtitle;
            if (discountDirty != 0L) {
                dirtyFlags |= discountVisible ? 67108864L : 33554432L;
            }
            if (!discountVisible) {
                discountVisibility = View.GONE;
            }
        }
        long skuDirty = dirtyFlags & 0x11L;
        int skuVisibility = 0;
        if (skuDirty != 0L) {
            // This one result drives both skuView and stockBadge, so the two always share a
            // visibility.
            boolean skuVisible = skuEnabled && hasSku;
            if (skuDirty != 0L) {
                dirtyFlags |= skuVisible ? 268435456L : 134217728L;
            }
            if (!skuVisible) {
                skuVisibility = View.GONE;
            }
        }
        // Product-derived values are written only for the product bit or a full invalidation,
        // never for property 29 alone.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setVisibility(titleVisibility);
            // The image loads from the thumbnail URL and is given the product's dominant color.
            BindingAdapters.loadImage(this.productImage, imageUrl, dominantColor);
            this.card.setVisibility(cardVisibility);
            this.priceShimmer.setVisibility(shimmerVisibility);
            this.stockLabel.setVisibility(stockLabelVisibility);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            this.discountView.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.brandView, brand);
            this.brandView.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, name);
            TextViewBindingAdapter.setText(this.skuView, sku);
            this.skuView.setVisibility(skuVisibility);
            this.stockBadge.setVisibility(skuVisibility);
            TextViewBindingAdapter.setText(this.shippingView, shipping);
            this.shippingView.setVisibility(shippingVisibility);
            TextViewBindingAdapter.setText(this.inStockView, stockText);
            this.inStockView.setVisibility(stockTextVisibility);
            TextViewBindingAdapter.setText(this.stockStatusView, stockStatus);
            this.stockStatusView.setVisibility(stockStatusVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // The click listeners, image size, tablet panel and cart button visibility depend on the
        // device rather than the product, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageContainer.setOnClickListener(this.onImageClickListener);
            this.productImage.setOnClickListener(this.onZoomClickListener);
            BindingAdapters.setImageSize(this.productImage, imageSize);
            this.card.setOnClickListener(this.onCardClickListener);
            this.tabletPanel.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.cartButton.setOnClickListener(this.cartClickListener);
            this.cartButton.setVisibility(DeviceUtils.isWideScreen(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // The cart button's selected state follows inCart on a product change, a property 29
        // change or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setSelectedState(this.cartButton, inCart);
        }
    }

    @Override
    public void setListener(@Nullable final CatalogProductGridViewModel Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Field id 0 means the whole product changed and marks 0x1. Id 29 marks 0x8. Any other id
     * returns false, so no rebind follows.
     */
    public final boolean onChangeProduct(final CatalogProduct Product, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg0) {
        switch (sourceId) {
            case 1: {
                final CatalogProductGridViewModel listener = this.mListener;
                final CatalogProduct product = this.product;
                if (listener != null && product != null) {
                    listener.openProduct(product.entityId, product.name, product.thumbNail, product.dominantColor);
                }
                break;
            }
            case 2: {
                final CatalogProductGridViewModel listener = this.mListener;
                final CatalogProduct product = this.product;
                if (listener != null && product != null) {
                    listener.openProduct(product.entityId, product.name, product.thumbNail, product.dominantColor);
                }
                break;
            }
            case 3: {
                final CatalogProductGridViewModel listener = this.mListener;
                final CatalogProduct product = this.product;
                if (listener != null && product != null) {
                    listener.onProductAction(product.actionTarget);
                }
                break;
            }
            case 4: {
                final CatalogProductGridViewModel listener = this.mListener;
                final Integer count = this.mCount;
                final CatalogProduct product = this.product;
                if (listener != null && product != null) {
                    listener.onItemClick(callbackArg0, count.intValue(), product.entityId, product.isInCart,
                            product.cartItemId);
                }
                break;
            }
        }
    }
}
