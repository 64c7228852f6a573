/*
 * Binds a CatalogProduct to a grid card: image, name on the compare checkbox, prices, discount,
 * rating, availability, a new label and a wishlist animation, and sends clicks to a
 * CatalogProductGridViewModel. Setters and change notifications from the observed product set
 * dirty bits; executeBindings takes and clears them under the lock and updates only the views each
 * bit covers. Settings read from DeviceUtils decide whether the actions row and wishlist icon are
 * shown, and are re-read only on a full refresh. Position and listener are read only when a click
 * arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import app.util.OnClickListenerFactory;
import app.databinding.IdResources;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.generated.callback.ClickListener;
import app.product.config.CatalogProduct;
import app.checkout.DeviceUtils;
import app.checkout.Tints;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductDetailBinding5 extends AbstractProductDetailBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Two-way callback for the compare checkbox; executeBindings attaches it on a full refresh.
     */
    public InverseBindingListener viewCallback = new ProductCheckListener(this);
    /**
     * Dirty bits: 1 product, 2 position, 4 listener, 8 a product field change with id 29 that only
     * retints the wishlist icon, 16 full refresh; all bits start set until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ZoomImageView zoomImage;
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener wishlistClickListener;
    public final View.OnClickListener productClickListener;

    static {
        // The product_image view has no binding expression, so it is found by id and placed in
        // slot 13 of the 14-slot array.
        VIEW_IDS.put(IdResources.product_image, 13);
    }

    public ProductDetailBinding5(DataBindingComponent dataBindingComponent, View view) {
        // The views are looked up once and handed to the constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, INCLUDES, VIEW_IDS));
    }

    private ProductDetailBinding5(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view mapped to that slot index, and slot 13 is the shimmer view
        // looked up by id.
        super(dataBindingComponent, view, 1, (RelativeLayout) bindings[1], (ShimmerFrameLayout) bindings[12],
                (LinearLayoutCompat) bindings[3], (MaterialCardView) bindings[0], (TextView) bindings[9],
                (ShimmerFrameLayout) bindings[13], (AppCompatCheckBox) bindings[11], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5],
                (LottieAnimationView) bindings[10]);
        this.productLayout.setTag(null);
        this.zoomImage = (ZoomImageView) bindings[2];
        this.zoomImage.setTag(null);
        this.newLabel.setTag(null);
        this.actionsLayout.setTag(null);
        this.productCard.setTag(null);
        this.discountText.setTag(null);
        this.compareCheckBox.setTag(null);
        this.specialPriceText.setTag(null);
        this.regularPriceText.setTag(null);
        this.ratingText.setTag(null);
        this.priceText.setTag(null);
        this.availabilityText.setTag(null);
        this.wishlistAnimation.setTag(null);
        // Callback ids: 1 product layout, 2 zoomable image, 3 wishlist animation; onClick
        // dispatches on these ids.
        this.imageClickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 2);
        this.wishlistClickListener = new ClickListener(this, 3);
        this.productClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setProduct(CatalogProduct catalogProduct) {
        // Registers the product as observed local field 0, so its property changes reach
        // onFieldChange and then onChangeProduct.
        updateRegistration(0, catalogProduct);
        this.product = catalogProduct;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer num) {
        // Setting position changes no view, as no update in executeBindings checks bit 2; it is
        // read only on a wishlist click.
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16, which attaches the listeners, re-reads the DeviceUtils
            // settings and, through the 0x19 and 0x11 masks, rebinds every product view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CatalogProduct catalogProduct = this.product;
        Integer num = this.position;
        CatalogProductGridViewModel gridListener = this.listener;
        String discount;
        int newLabelVisibility;
        String name;
        String specialPrice;
        String rating;
        int discountVisibility;
        int specialPriceVisibility;
        String thumbnail;
        boolean inWishlist;
        String availability;
        boolean checked;
        int availabilityVisibility;
        String dominantColor;
        int priceVisibility;
        String price;
        int ratingVisibility;
        // Mask 0x19 covers product, field 29 and full refresh; within it, mask 0x11 (product or
        // full refresh) re-reads every product value, while bit 8 alone leaves them at defaults
        // and re-reads only inWishlist.
        if ((flags & 0x19L) != 0L) {
            long productDirty = flags & 0x11L;
            if (productDirty != 0L) {
                boolean hasSpecialPrice;
                boolean showsPrice;
                boolean isNew;
                boolean hasRating;
                boolean hasDiscount;
                boolean showsAvailability;
                // A null product yields null texts, false flags and an unchecked box, so every
                // optional view gets GONE.
                if (catalogProduct != null) {
                    checked = catalogProduct.checked;
                    hasSpecialPrice = catalogProduct.hasSpecialPrice();
                    discount = catalogProduct.getDiscount();
                    showsPrice = catalogProduct.showsPrice();
                    price = catalogProduct.formattedPrice;
                    thumbnail = catalogProduct.thumbNail;
                    availability = catalogProduct.availability;
                    specialPrice = catalogProduct.formattedSpecialPrice;
                    isNew = catalogProduct.isNew;
                    hasRating = catalogProduct.hasRating();
                    hasDiscount = catalogProduct.hasDiscount();
                    showsAvailability = catalogProduct.showsAvailability();
                    dominantColor = catalogProduct.dominantColor;
                    rating = String.valueOf(catalogProduct.rating);
                    name = catalogProduct.name;
                } else {
                    name = null;
                    rating = null;
                    thumbnail = null;
                    availability = null;
                    isNew = false;
                    hasRating = false;
                    discount = null;
                    specialPrice = null;
                    price = null;
                    checked = false;
                    hasSpecialPrice = false;
                    showsPrice = false;
                    hasDiscount = false;
                    showsAvailability = false;
                    dominantColor = null;
                }
                if (productDirty != 0L) {
                    // Records in the working flags which branch each condition took.
                    flags |= hasSpecialPrice ? 64L : 32L;
                }
                if ((flags & 0x11L) != 0L) {
                    flags |= showsPrice ? 1024L : 512L;
                }
                if ((flags & 0x11L) != 0L) {
                    flags |= isNew ? 262144L : 131072L;
                }
                if ((flags & 0x11L) != 0L) {
                    flags |= hasRating ? 4096L : 2048L;
                }
                if ((flags & 0x11L) != 0L) {
                    flags |= hasDiscount ? 256L : 128L;
                }
                if ((flags & 0x11L) != 0L) {
                    flags |= showsAvailability ? 16384L : 8192L;
                }
                // Visibility values are View.VISIBLE (0) or View.GONE (8). Example:
                // hasSpecialPrice true and showsPrice false give the special and regular price
                // texts 0 and the main price text 8.
                specialPriceVisibility = hasSpecialPrice ? 0 : 8;
                if (showsPrice) {
                    priceVisibility = 0;
                } else {
                    priceVisibility = 8;
                }
                newLabelVisibility = isNew ? 0 : 8;
                if (hasRating) {
                    ratingVisibility = 0;
                } else {
                    ratingVisibility = 8;
                }
                discountVisibility = hasDiscount ? 0 : 8;
                if (showsAvailability) {
                    availabilityVisibility = 0;
                } else {
                    availabilityVisibility = 8;
                }
            } else {
                // Reached when only bit 8 is set; these defaults are not applied, since the view
                // updates below need bit 1 or 16.
                specialPrice = null;
                price = null;
                name = null;
                rating = null;
                thumbnail = null;
                priceVisibility = 0;
                newLabelVisibility = 0;
                ratingVisibility = 0;
                discount = null;
                availability = null;
                discountVisibility = 0;
                specialPriceVisibility = 0;
                checked = false;
                availabilityVisibility = 0;
                dominantColor = null;
            }
            // Read whenever 0x19 matched, so a field 29 change alone refreshes the wishlist tint.
            if (catalogProduct != null) {
                inWishlist = catalogProduct.inWishlist;
            } else {
                inWishlist = false;
            }
        } else {
            dominantColor = null;
            specialPrice = null;
            price = null;
            name = null;
            rating = null;
            thumbnail = null;
            priceVisibility = 0;
            newLabelVisibility = 0;
            ratingVisibility = 0;
            discount = null;
            checked = false;
            discountVisibility = 0;
            specialPriceVisibility = 0;
            inWishlist = false;
            availabilityVisibility = 0;
            availability = null;
        }
        // Settings are evaluated only on a full refresh, so a changed setting reaches the card
        // only after invalidateAll.
        long staticDirty = flags & 0x10L;
        if (staticDirty != 0L) {
            if (staticDirty != 0L) {
                flags |= DeviceUtils.isActionsEnabled(getRoot().getContext()) ? 1048576L : 524288L;
            }
            if ((flags & 0x10L) != 0L) {
                flags |= 0x400000L;
            }
            if ((flags & 0x10L) != 0L) {
                flags |= DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? 65536L : 32768L;
            }
        }
        if ((flags & 0x10L) != 0L) {
            this.productLayout.setOnClickListener(this.productClickListener);
            this.zoomImage.setOnClickListener(this.imageClickListener);
            // Visible (0) when actions are enabled, otherwise GONE (8); the wishlist visibility
            // below follows the same rule with its own setting.
            this.actionsLayout.setVisibility(DeviceUtils.isActionsEnabled(getRoot().getContext()) ? 0 : 8);
            // Attaches the inverse callback so checkbox changes reach viewCallback.
            CompoundButtonBindingAdapter.setListeners(this.compareCheckBox, null, this.viewCallback);
            this.wishlistAnimation.setOnClickListener(this.wishlistClickListener);
            this.wishlistAnimation.setVisibility(DeviceUtils.isWishlistEnabled(getRoot().getContext()) ? 0 : 8);
        }
        if ((flags & 0x11L) != 0L) {
            Tints.BindingAdapters.loadImage(this.zoomImage, thumbnail, dominantColor);
            this.newLabel.setVisibility(newLabelVisibility);
            TextViewBindingAdapter.setText(this.discountText, discount);
            this.discountText.setVisibility(discountVisibility);
            CompoundButtonBindingAdapter.setChecked(this.compareCheckBox, checked);
            // The product name is shown as the compare checkbox's label.
            TextViewBindingAdapter.setText(this.compareCheckBox, name);
            TextViewBindingAdapter.setText(this.specialPriceText, specialPrice);
            this.specialPriceText.setVisibility(specialPriceVisibility);
            // The regular price text shares the special price's visibility, so both appear or hide
            // together.
            this.regularPriceText.setVisibility(specialPriceVisibility);
            TextViewBindingAdapter.setText(this.ratingText, rating);
            this.ratingText.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.availabilityText, availability);
            this.availabilityText.setVisibility(availabilityVisibility);
        }
        if ((flags & 0x19L) != 0L) {
            // Tint follows inWishlist, and is applied with false when no product is bound.
            Tints.BindingAdapters.setTintEnabled(this.wishlistAnimation, inWishlist);
        }
    }

    @Override
    public void setListener(CatalogProductGridViewModel catalogProductGridViewModel) {
        // Like position, the listener only matters when a click arrives, as no view update reads
        // bit 4.
        this.listener = catalogProductGridViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product, is observed; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProduct((CatalogProduct) object, fieldId);
    }

    public final boolean onChangeProduct(CatalogProduct catalogProduct, int fieldId) {
        // Field id 0 means all properties changed and triggers the full product rebind through bit
        // 1; id 29 sets bit 8, which only retints the wishlist icon; other ids return false so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Ids 1 and 2 both open the product with its id, name, thumbnail and dominant color; id 3
        // reports a wishlist click. Each is skipped when listener or product is null.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    CatalogProductGridViewModel catalogProductGridViewModel = this.listener;
                    Integer num = this.position;
                    CatalogProduct catalogProduct = this.product;
                    if (catalogProductGridViewModel != null && catalogProduct != null) {
                        // The position must be set before a wishlist click, because it is unboxed
                        // here.
                        catalogProductGridViewModel.onWishlistClicked(view, num.intValue(), catalogProduct.entityId,
                                catalogProduct.inWishlist, catalogProduct.wishlistItemId);
                    }
                }
            } else {
                CatalogProductGridViewModel catalogProductGridViewModel2 = this.listener;
                CatalogProduct catalogProduct2 = this.product;
                if (catalogProductGridViewModel2 != null && catalogProduct2 != null) {
                    catalogProductGridViewModel2.onProductClicked(catalogProduct2.entityId, catalogProduct2.name,
                            catalogProduct2.thumbNail, catalogProduct2.dominantColor);
                }
            }
        } else {
            CatalogProductGridViewModel catalogProductGridViewModel3 = this.listener;
            CatalogProduct catalogProduct3 = this.product;
            if (catalogProductGridViewModel3 != null && catalogProduct3 != null) {
                catalogProductGridViewModel3.onProductClicked(catalogProduct3.entityId, catalogProduct3.name,
                        catalogProduct3.thumbNail, catalogProduct3.dominantColor);
            }
        }
    }
}
