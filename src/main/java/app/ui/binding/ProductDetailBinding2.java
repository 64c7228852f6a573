/*
 * Binds one CatalogProduct to a product card: image, name, brand, price, labels, an add-to-cart or
 * view button and a wish-list toggle. Setters store a variable, set a dirty bit and request a
 * rebind; executeBindings takes and clears the bits and rewrites only the views tied to them. The
 * product is the only observed object, and a change that concerns only its wish-list state
 * refreshes just the toggle tint. Device checks and all five click listeners are applied only on a
 * full rebind, and each click is routed by its source id in onClick to a method of the
 * CatalogProductGridViewModel listener, passing fields of the current product.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import app.databinding.IdResources;
import app.databinding.StringResourceIds;
import app.ui.generated.callback.ClickListener;
import app.ui.actions.CatalogProductGridViewModel;
import app.product.config.CatalogProduct;
import app.checkout.DeviceUtils;
import app.checkout.Tints;
import app.util.OnClickListenerFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ProductDetailBinding2 extends ProductDetailBindingBase implements ClickListener.ClickHandler {

    /**
     * Null because no included layouts are mapped; the two ids below put the view with id
     * product_image in slot 15 and the one with id reviews_layout in slot 16, which the
     * constructor casts to ShimmerFrameLayout and LinearLayoutCompat.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.product_image, 15);
        sViewsWithIds.put(IdResources.reviews_layout, 16);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ZoomImageView productImage;
    public final AppCompatButton addToCartButton;
    public final TextView titleText;
    public final AppCompatImageView wishlistImage;
    // listeners
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    /**
     * Maps the seventeen view slots from the inflated root and passes them to the private
     * constructor.
     */
    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped once and handed to the base binding by index
    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields: only the product, registered as slot 0 in
        // setProduct. The thirteen views passed here are held by the base class; the four cast
        // below are kept in this class.
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[9]
                , (ShimmerFrameLayout) bindings[15]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (TextView) bindings[5]
                , (LinearLayoutCompat) bindings[16]
                , (LottieAnimationView) bindings[10]
        );
        productImage = (ZoomImageView) bindings[1];
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.productImage.setTag(null);
        addToCartButton = (AppCompatButton) bindings[13];
        this.addToCartButton.setTag(null);
        titleText = (TextView) bindings[14];
        this.titleText.setTag(null);
        wishlistImage = (AppCompatImageView) bindings[2];
        this.wishlistImage.setTag(null);
        this.tabletView.setTag(null);
        this.clickableView.setTag(null);
        this.brandText.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.subtitleContainer.setTag(null);
        this.extraText.setTag(null);
        this.labelText.setTag(null);
        this.priceText.setTag(null);
        this.extraLabelText.setTag(null);
        this.bottomAction.setTag(null);
        // Callback 4 is built through OnClickListenerFactory and the other four are plain
        // ClickListener objects; each number given matches a case in onClick.
        mCallback4 = OnClickListenerFactory.create(root
                , androidx.databinding.library.R.id.dataBinding, this, this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Sets only the full-rebind bit 0x10, so the first pass attaches listeners and checks the
        // device even before any product is set.
        invalidateAll();
    }

    /**
     * Registers the new product before storing it, which moves observation off any previous
     * product; a null product only unregisters. Bit 0x1 then refreshes every product-derived view.
     */
    @Override
    public void setProduct(CatalogProduct product) {
        updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The position is shown in no view; onClick reads it for the bottomAction click and passes it
     * to onWishlistClick.
     */
    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only this binding's own bits count, as the layout has no included bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the bits with 0x10, which lies in the 0x19, 0x11 and 0x10 masks, so every value
     * is recomputed and every view written.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Takes and clears the bits under the lock, so a setter racing with this pass leaves its bit
     * for the next one. Bits: 0x1 product, 0x2 position, 0x4 listener, 0x8 wish-list change on the
     * product, 0x10 full rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variable values
        CatalogProduct product = this.product;
        Integer position = this.position;
        CatalogProductGridViewModel listener = this.listener;
        // ui values
        String label;
        String extraLabel;
        String group;
        String addToCartText;
        String imageUrl;
        String subtitle;
        String price;
        String name;
        String thumbnailUrl;
        String extra;
        int brandTextVisibility;
        int subtitleVisibility;
        int labelTextVisibility;
        int priceTextVisibility;
        int addToCartVisibility;
        int titleTextVisibility;
        int extraTextVisibility;
        int extraLabelTextVisibility;
        boolean inWishList;
        // 0x19 is a full rebind, a new product or a wish-list-only change; the inner 0x11 leaves
        // out bit 0x8, so a change with field id 29 sets only 0x8, skips every text and visibility
        // update and refreshes just the tint at the end.
        if ((dirtyFlags & 0x19L) != 0L) {
            if ((dirtyFlags & 0x11L) != 0L) {
                boolean subtitleVisible;
                boolean labelVisible;
                boolean canAddToCart;
                boolean extraVisible;
                boolean groupVisible;
                boolean extraLabelVisible;
                boolean configurable;
                // A null product gives null texts and false flags, which hides brand, subtitle,
                // label, extra, extra label and the add-to-cart button while leaving titleText
                // visible.
                if (product != null) {
                    subtitleVisible = product.hasSubtitle();
                    group = product.group;
                    labelVisible = product.hasLabel();
                    canAddToCart = product.canAddToCart;
                    label = product.label;
                    imageUrl = product.thumbNail;
                    extraLabel = product.extraLabel;
                    subtitle = product.subtitle;
                    price = product.formattedPrice;
                    extraVisible = product.hasExtra();
                    groupVisible = product.hasGroup();
                    extraLabelVisible = product.hasExtraLabel();
                    thumbnailUrl = product.dominantColor;
                    configurable = product.isConfigurable();
                    extra = product.extra;
                    name = product.name;
                } else {
                    name = null;
                    imageUrl = null;
                    extraLabel = null;
                    subtitle = null;
                    price = null;
                    label = null;
                    group = null;
                    thumbnailUrl = null;
                    extra = null;
                    configurable = false;
                    subtitleVisible = false;
                    canAddToCart = false;
                    labelVisible = false;
                    extraVisible = false;
                    groupVisible = false;
                    extraLabelVisible = false;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= subtitleVisible ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= labelVisible ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (canAddToCart) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= extraVisible ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= groupVisible ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= extraLabelVisible ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= configurable ? 0x400000L : 0x200000L;
                }
                // Each flag maps to VISIBLE or GONE, so hidden rows take no space in the layout.
                subtitleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
                labelTextVisibility = labelVisible ? View.VISIBLE : View.GONE;
                // titleText and addToCartButton exclude each other: canAddToCart true shows the
                // button and removes titleText, false does the reverse.
                titleTextVisibility = canAddToCart ? View.GONE : View.VISIBLE;
                addToCartVisibility = canAddToCart ? View.VISIBLE : View.GONE;
                extraTextVisibility = extraVisible ? View.VISIBLE : View.GONE;
                brandTextVisibility = groupVisible ? View.VISIBLE : View.GONE;
                extraLabelTextVisibility = extraLabelVisible ? View.VISIBLE : View.GONE;
                // A configurable product gets the view_product string on the button and any other
                // product the add_to_cart string, read from the button's resources on each product
                // pass.
                if (configurable) {
                    addToCartText = this.addToCartButton.getResources().getString(StringResourceIds.view_product);
                } else {
                    addToCartText = this.addToCartButton.getResources().getString(StringResourceIds.add_to_cart);
                }
                // a price of "0" keeps its space but is not shown
                boolean priceIsZero;
                // The check is an exact string match, so a formatted 0.00 or a zero with a
                // currency sign stays VISIBLE, and a null price counts as non-zero, leaving the
                // view visible with no text.
                if (price != null) {
                    priceIsZero = price.equals("0");
                } else {
                    priceIsZero = false;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= priceIsZero ? 0x1000L : 0x800L;
                }
                priceTextVisibility = priceIsZero ? View.INVISIBLE : View.VISIBLE;
            } else {
                // Placeholders for a wish-list-only pass; none is written, because the write block
                // below uses the 0x11 mask.
                label = null;
                extraLabel = null;
                addToCartText = null;
                imageUrl = null;
                price = null;
                subtitle = null;
                group = null;
                name = null;
                thumbnailUrl = null;
                extra = null;
                titleTextVisibility = 0;
                priceTextVisibility = 0;
                labelTextVisibility = 0;
                subtitleVisibility = 0;
                brandTextVisibility = 0;
                extraTextVisibility = 0;
                addToCartVisibility = 0;
                extraLabelTextVisibility = 0;
            }
            // inWishList is read on every 0x19 pass, including the wish-list-only one, since it
            // feeds the tint at the end.
            if (product != null) {
                inWishList = product.inWishlist;
            } else {
                inWishList = false;
            }
        } else {
            thumbnailUrl = null;
            addToCartText = null;
            name = null;
            imageUrl = null;
            extra = null;
            subtitle = null;
            group = null;
            extraLabel = null;
            label = null;
            price = null;
            extraTextVisibility = 0;
            titleTextVisibility = 0;
            addToCartVisibility = 0;
            subtitleVisibility = 0;
            brandTextVisibility = 0;
            extraLabelTextVisibility = 0;
            priceTextVisibility = 0;
            labelTextVisibility = 0;
            inWishList = false;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= DeviceUtils.isTablet(getRoot().getContext()) ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= 0x4000000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= DeviceUtils.isLargeScreen(getRoot().getContext()) ? 0x40000L : 0x20000L;
            }
        }
        // Runs once per full rebind: attaches the five click listeners and shows tabletView only
        // on a tablet and bottomAction only on a large screen, both judged by DeviceUtils from the
        // root's context.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.productImage.setOnClickListener(mCallback2);
            this.addToCartButton.setOnClickListener(mCallback5);
            this.wishlistImage.setOnClickListener(mCallback3);
            this.tabletView.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.clickableView.setOnClickListener(mCallback1);
            this.bottomAction.setOnClickListener(mCallback4);
            this.bottomAction.setVisibility(DeviceUtils.isLargeScreen(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // Writes every product-derived text and visibility; subtitleContainer follows
        // subtitleText's visibility, and productImage loads from thumbNail with dominantColor as
        // the second argument.
        if ((dirtyFlags & 0x11L) != 0L) {
            Tints.BindingAdapters.loadImage(this.productImage, imageUrl, thumbnailUrl);
            TextViewBindingAdapter.setText(this.addToCartButton, addToCartText);
            this.addToCartButton.setVisibility(addToCartVisibility);
            this.titleText.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(this.brandText, group);
            this.brandText.setVisibility(brandTextVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, name);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            this.subtitleContainer.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.extraText, extra);
            this.extraText.setVisibility(extraTextVisibility);
            TextViewBindingAdapter.setText(this.labelText, label);
            this.labelText.setVisibility(labelTextVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.priceText.setVisibility(priceTextVisibility);
            TextViewBindingAdapter.setText(this.extraLabelText, extraLabel);
            this.extraLabelText.setVisibility(extraLabelTextVisibility);
        }
        // bottomAction's tint follows inWishList; with no product it is set with false.
        if ((dirtyFlags & 0x19L) != 0L) {
            Tints.BindingAdapters.setTintEnabled(this.bottomAction, inWishList);
        }
    }

    /**
     * Sets bit 0x4, but the listener is read only at click time, so no view is rewritten for it.
     */
    @Override
    public void setListener(CatalogProductGridViewModel listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot and holds the product; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProduct((CatalogProduct) object, fieldId);
        }
        return false;
    }

    // field id 0 is a change of the whole product, 29 a change of its wish-list state
    public final boolean onChangeProduct(CatalogProduct product, int fieldId) {
        // Returning true schedules a rebind; bit 0x1 reruns all product bindings while 0x8 reaches
        // only the tint, and any other field id changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case reads the fields into locals and does nothing while the listener or product is
     * null.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        CatalogProductGridViewModel listener;
        Integer position;
        CatalogProduct product;
        switch (sourceId) {
            // Sources 1 and 2 are clickableView and productImage; both call openProduct with the
            // same product id, name, thumbNail and dominantColor.
            case 1: {
                listener = this.listener;
                product = this.product;
                if (listener != null && product != null) {
                    listener.openProduct(product.entityId, product.name
                            , product.thumbNail, product.dominantColor);
                }
                break;
            }
            case 2: {
                listener = this.listener;
                product = this.product;
                if (listener != null && product != null) {
                    listener.openProduct(product.entityId, product.name
                            , product.thumbNail, product.dominantColor);
                }
                break;
            }
            // Source 3 is wishlistImage and passes only the product id to onImageActionClick.
            case 3: {
                listener = this.listener;
                product = this.product;
                if (listener != null && product != null) {
                    listener.onImageActionClick(product.entityId);
                }
                break;
            }
            // Source 4 is bottomAction; it passes the tapped view, the stored position and the
            // product's id, wish-list state and wish-list item id to onWishlistClick.
            case 4: {
                listener = this.listener;
                position = this.position;
                product = this.product;
                if (listener != null && product != null) {
                    listener.onWishlistClick(view, position.intValue()
                            , product.entityId, product.inWishlist
                            , product.wishlistItemId);
                }
                break;
            }
            // Source 5 is addToCartButton; isConfigurable is passed so the listener receives the
            // same flag that chose the button text.
            case 5: {
                listener = this.listener;
                product = this.product;
                if (listener != null && product != null) {
                    listener.onAddToCartClick(product.isConfigurable(), product.entityId, product.name
                            , product.thumbNail, product.dominantColor);
                }
                break;
            }
        }
    }
}
