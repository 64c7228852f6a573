/*
 * Binds a product-grid card: one promo item supplies a heading, image and description, and up to
 * five products from its list fill a large main tile plus four included sub-cards. Setters and
 * per-product change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, updates just the views whose masks match, and then runs
 * the four included bindings. Each shown product is observed through registration slots 0–4, so a
 * change to one product re-renders only its own part. Clicks go through onClick, which reads the
 * current gridItem, presenter and handler at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.ZoomImageView;

import app.shop.core.R;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.actions.CustomCarouselNavigator;
import app.ui.generated.callback.ClickListener;
import app.store.model.CartPromo;
import app.product.config.CatalogProduct;
import app.checkout.ValidationUtils;
import app.checkout.DeviceUtils;
import app.checkout.Tints.BindingAdapters;
import app.util.OnClickListenerFactory;

import java.util.ArrayList;

/**
 * Extends ItemBindingBase, which holds the shared views and the gridItem, handler and presenter
 * fields. It implements ClickHandler so that listeners built with source ids 1–4 call back into
 * onClick.
 */
public class ItemProductGridBinding extends ItemBindingBase implements ClickListener.ClickHandler {
    /**
     * Describes which layout slots hold included item_product_grid_view layouts; it is filled in
     * the static block and read by mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views that carry no binding tag to their slots in the bindings array (28 and
     * 29).
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final View.OnClickListener onIncrementClick;
    public final View.OnClickListener onZoomClick;
    public final View.OnClickListener onDecrementClick;
    public final View.OnClickListener onItemClick;
    public final LinearLayout priceContainer;
    public final RelativeLayout imageContainer;
    public final ItemProductGridViewBinding includeSecond;
    public final LinearLayout actionsLayout;
    public final View overlay;
    public final ZoomImageView zoomImage;
    public final View divider;
    public final View separator;
    public final Button addButton;
    public final View dividerTwo;
    public final ItemProductGridViewBinding includeFirst;
    public final ItemProductGridViewBinding includeThird;
    /**
     * Bitmask of pending work, guarded by synchronizing on this. 0x1–0x10 are one bit per observed
     * product slot 0–4, 0x20 is gridItem, 0x40 is handler, 0x80 is presenter and 0x100 is full
     * invalidation.
     */
    public long dirtyFlags;
    public final ItemProductGridViewBinding includeFourth;

    /**
     * Maps 30 views from root in one tree walk, guided by INCLUDES and VIEW_ID_MAP, then hands the
     * array to the private constructor.
     */
    public ItemProductGridBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 30, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private ItemProductGridBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 5 as the number of observable slots that updateRegistration uses (0–4). It also
        // passes the base-class views, picked by their slot in the bindings array; slot 0 is the
        // root ConstraintLayout.
        super(component, root, 5, (AppCompatTextView) bindings[10], (ImageView) bindings[1], (LinearLayout) bindings[28], (TextView) bindings[2], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[20], (LinearLayoutCompat) bindings[11], (AppCompatTextView) bindings[9], (TextView) bindings[17], (ShimmerFrameLayout) bindings[29], (AppCompatTextView) bindings[19], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[13], (LottieAnimationView) bindings[18]);
        // All bits are set here only until invalidateAll at the end of the constructor replaces
        // them with 0x100.
        this.dirtyFlags = -1;

        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.titleText.setTag(null);
        this.badgeImage.setTag(null);
        this.headingText.setTag(null);
        this.discountText.setTag(null);
        this.divider = (View) bindings[21];
        this.divider.setTag(null);
        this.priceContainer = (LinearLayout) bindings[22];
        this.priceContainer.setTag(null);
        this.includeFirst = (ItemProductGridViewBinding) bindings[26];
        // setContainedBinding links the included binding to this one, so rebind requests raised by
        // the include are forwarded here.
        setContainedBinding(this.includeFirst);
        this.includeSecond = (ItemProductGridViewBinding) bindings[27];
        setContainedBinding(this.includeSecond);
        this.separator = (View) bindings[23];
        this.separator.setTag(null);
        this.addButton = (Button) bindings[3];
        this.addButton.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[4];
        this.actionsLayout.setTag(null);
        this.includeThird = (ItemProductGridViewBinding) bindings[24];
        setContainedBinding(this.includeThird);
        this.includeFourth = (ItemProductGridViewBinding) bindings[25];
        setContainedBinding(this.includeFourth);
        this.dividerTwo = (View) bindings[5];
        this.dividerTwo.setTag(null);
        this.overlay = (View) bindings[6];
        this.overlay.setTag(null);
        this.imageContainer = (RelativeLayout) bindings[7];
        this.imageContainer.setTag(null);
        this.zoomImage = (ZoomImageView) bindings[8];
        this.zoomImage.setTag(null);
        this.ratingText.setTag(null);
        this.wishlistButton.setTag(null);
        this.stockText.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.reviewText.setTag(null);
        this.ratingBar.setTag(null);
        this.oldPriceText.setTag(null);
        this.badgeText.setTag(null);
        this.labelText.setTag(null);
        this.compareButton.setTag(null);
        // Source id 4 is built through OnClickListenerFactory, while ids 1–3 below use
        // ClickListener directly; all four end in onClick with their id.
        this.onItemClick = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 4);
        this.onDecrementClick = new ClickListener(this, 1);
        this.onIncrementClick = new ClickListener(this, 2);
        this.onZoomClick = new ClickListener(this, 3);
        // Sets the full-invalidation bit, so the first executeBindings computes every view,
        // including the one-time layout and listener setup under mask 0x100.
        this.invalidateAll();
    }

    /**
     * Stores the promo item and sets bit 0x20, which every gridItem-derived mask (0x120, 0x121,
     * 0x122, 0x124, 0x128, 0x130, 0x13f) includes. As a result, the heading and all product slots
     * are recomputed on the next pass.
     */
    @Override
    public void setGridItem(CartPromo gridItem) {
        this.gridItem = gridItem;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 2, the product at list index 1 shown in
     * includeFourth. Field id 0 sets bit 0x4, which mask 0x124 reads; any other field id returns
     * false, so no rebind follows.
     */
    public final boolean onTitleChanged(CatalogProduct product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, the main-tile product at list index 2. Field id 0 sets bit 0x2, which
     * mask 0x122 reads.
     */
    public final boolean onPriceChanged(CatalogProduct product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, the product at list index 3 shown in includeFirst. Field id 0 sets bit
     * 0x1, which mask 0x121 reads.
     */
    public final boolean onImageChanged(CatalogProduct product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3, the product at list index 4 shown in includeSecond. Field id 0 sets bit
     * 0x8, which mask 0x128 reads.
     */
    public final boolean onStockChanged(CatalogProduct product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * True when this binding or any of the four included bindings still has work. Its own flags
     * are checked under the lock first, then each include in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeThird.hasPendingBindings()) {
            return true;
        }
        if (this.includeFourth.hasPendingBindings()) {
            return true;
        }
        if (this.includeFirst.hasPendingBindings()) {
            return true;
        }
        if (this.includeSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x100 rather than OR-ing it in. Every mask in executeBindings includes 0x100, so the
     * next pass rebinds everything; each include is invalidated too before a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100;
        }
        this.includeThird.invalidateAll();
        this.includeFourth.invalidateAll();
        this.includeFirst.invalidateAll();
        this.includeSecond.invalidateAll();
        this.requestRebind();
    }

    /**
     * Snapshots dirtyFlags and clears it under the lock, so a change made while binding sets fresh
     * bits and schedules another pass instead of being lost. Locals default to 0 (View.VISIBLE) or
     * null and are computed only inside the mask blocks that use them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Fields are copied to locals once, so the whole pass sees one consistent item, handler
        // and presenter.
        CartPromo gridItem = this.gridItem;
        CatalogProductGridViewModel handler = this.handler;
        CustomCarouselNavigator presenter = this.presenter;

        int zoomHeight = 0;
        CatalogProduct mainProduct = null;
        boolean hasSpecialPrice = false;
        boolean hasLabel = false;
        boolean hasReview = false;
        CatalogProduct includeThirdProduct = null;
        int labelVisibility = 0;
        String image = null;
        String subtitle = null;
        String title = null;
        CatalogProduct includeFourthProduct = null;
        int priceVisibility = 0;
        int mainProductVisibility = 0;
        int badgeVisibility = 0;
        String review = null;
        String badge = null;
        String oldPrice = null;
        String label = null;
        String thumbNail = null;
        CatalogProduct includeSecondProduct = null;
        CatalogProduct includeFirstProduct = null;
        String name = null;
        int brandVisibility = 0;
        String dominantColor = null;
        String priceLabel = null;
        int ratingVisibility = 0;
        String discountLabel = null;
        int oldPriceVisibility = 0;
        String brand = null;
        int includeFirstVisibility = 0;
        int includeSecondVisibility = 0;
        int includeFourthVisibility = 0;

        // Runs only on a full invalidation and computes the zoom image height. The tablet and
        // landscape checks here set bits on the local snapshot only.
        if ((dirtyFlag & 0x100) != 0) {
            int displayWidth = ValidationUtils.screenWidth;
            if ((dirtyFlag & 0x100) != 0) {
                if (DeviceUtils.isTablet(this.getRoot().getContext())) {
                    dirtyFlag |= 0x4000000000L;
                } else {
                    dirtyFlag |= 0x2000000000L;
                }
            }
            if ((dirtyFlag & 0x100) != 0) {
                dirtyFlag |= 0x10000000000L;
            }
            // With ValidationUtils.screenWidth at 1080, halfWidth is 540 and zoomHeight is 490;
            // with 1081 the integer division still gives 540.
            int halfWidth = displayWidth / 2;
            if ((dirtyFlag & 0x100) != 0) {
                if (DeviceUtils.isLandscape(this.getRoot().getContext())) {
                    dirtyFlag |= 0x100000000L;
                } else {
                    dirtyFlag |= 0x80000000L;
                }
            }
            // The zoom image takes half the screen width less a fixed margin.
            zoomHeight = halfWidth - 50;
        }

        // 0x13f combines every product-slot bit, gridItem and full invalidation; when none is set,
        // nothing is read from the product list.
        if ((dirtyFlag & 0x13f) != 0) {
            // With a null gridItem, the heading, description and image stay null and are passed as
            // null to their views.
            if ((dirtyFlag & 0x120) != 0 && gridItem != null) {
                subtitle = gridItem.description;
                title = gridItem.title;
                image = gridItem.image;
            }
            ArrayList<CatalogProduct> gridProducts = null;
            if (gridItem != null) {
                gridProducts = gridItem.productList;
            }
            // List index 3 feeds includeFirst. getFromList yields null for a null list or an index
            // past the end, so a list of three products leaves this slot empty and makes its
            // visibility GONE.
            if ((dirtyFlag & 0x121) != 0) {
                if (gridProducts != null) {
                    includeFirstProduct = ViewDataBinding.getFromList(gridProducts, 3);
                } else {
                    includeFirstProduct = null;
                }
                // Observes the new product in slot 0 and drops the previous one, so a later change
                // to it arrives as onFieldChange(0, …).
                this.updateRegistration(0, includeFirstProduct);
                boolean firstEmpty = includeFirstProduct == null;
                if ((dirtyFlag & 0x121) != 0) {
                    if (firstEmpty) {
                        dirtyFlag |= 0x400000L;
                    } else {
                        dirtyFlag |= 0x200000L;
                    }
                }
                if (firstEmpty) {
                    includeFirstVisibility = 8;
                } else {
                    includeFirstVisibility = 0;
                }
            }
            // List index 2 is the main tile. When it is null, every has-flag stays false, so each
            // optional part is hidden while the price stays shown.
            if ((dirtyFlag & 0x122) != 0) {
                if (gridProducts != null) {
                    mainProduct = ViewDataBinding.getFromList(gridProducts, 2);
                } else {
                    mainProduct = null;
                }
                // Slot 1 observes the main-tile product; a change to it arrives through
                // onPriceChanged.
                this.updateRegistration(1, mainProduct);
                boolean hasBadge = false;
                String discountPercentage = null;
                boolean hasBrand = false;
                boolean hasRating = false;
                boolean hasOldPrice = false;
                if (mainProduct != null) {
                    dominantColor = mainProduct.dominantColor;
                    hasSpecialPrice = mainProduct.hasSpecialPrice();
                    name = mainProduct.name;
                    hasBadge = mainProduct.hasBadge();
                    discountPercentage = mainProduct.getDiscount();
                    hasLabel = mainProduct.hasLabel();
                    review = mainProduct.review;
                    hasBrand = mainProduct.hasBrand();
                    brand = mainProduct.brand;
                    badge = mainProduct.badge;
                    priceLabel = mainProduct.formattedPrice;
                    oldPrice = mainProduct.oldPrice;
                    label = mainProduct.label;
                    thumbNail = mainProduct.thumbNail;
                    hasReview = mainProduct.hasReview();
                    hasRating = mainProduct.hasRating();
                    hasOldPrice = mainProduct.hasOldPrice();
                }
                // These blocks record each chosen branch as a bit on the local snapshot. Of all
                // bits above 0x100, only 0x100000 (hasReview true) is read again, to gate the
                // showReviews call.
                if ((dirtyFlag & 0x122) != 0) {
                    if (hasSpecialPrice) {
                        dirtyFlag |= 0x10000L;
                        dirtyFlag |= 0x1000000L;
                    } else {
                        dirtyFlag |= 0x8000L;
                        dirtyFlag |= 0x800000L;
                    }
                }
                if ((dirtyFlag & 0x122) != 0) {
                    if (hasBadge) {
                        dirtyFlag |= 0x1000L;
                    } else {
                        dirtyFlag |= 0x800L;
                    }
                }
                if ((dirtyFlag & 0x122) != 0) {
                    if (hasLabel) {
                        dirtyFlag |= 0x1000000000L;
                    } else {
                        dirtyFlag |= 0x800000000L;
                    }
                }
                if ((dirtyFlag & 0x122) != 0) {
                    if (hasBrand) {
                        dirtyFlag |= 0x4000000L;
                    } else {
                        dirtyFlag |= 0x2000000L;
                    }
                }
                if ((dirtyFlag & 0x122) != 0) {
                    if (hasReview) {
                        dirtyFlag |= 0x100000L;
                    } else {
                        dirtyFlag |= 0x80000L;
                    }
                }
                if ((dirtyFlag & 0x122) != 0) {
                    if (hasRating) {
                        dirtyFlag |= 0x10000000L;
                    } else {
                        dirtyFlag |= 0x8000000L;
                    }
                }
                if ((dirtyFlag & 0x122) != 0) {
                    if (hasOldPrice) {
                        dirtyFlag |= 0x40000L;
                    } else {
                        dirtyFlag |= 0x20000L;
                    }
                }
                boolean mainEmpty = mainProduct == null;
                if ((dirtyFlag & 0x122) != 0) {
                    if (mainEmpty) {
                        dirtyFlag |= 0x400L;
                    } else {
                        dirtyFlag |= 0x200L;
                    }
                }
                // A special price hides titleText, which shows formattedPrice, while the other
                // flags show their view when true. Here 0 is View.VISIBLE and 8 is View.GONE.
                if (hasSpecialPrice) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
                if (hasBadge) {
                    badgeVisibility = 0;
                } else {
                    badgeVisibility = 8;
                }
                // Runs even when mainProduct is null, passing a null percentage to the x_off
                // format. That text stays hidden in this case because hasSpecialPrice is false,
                // which makes discountVisibility GONE.
                discountLabel = this.stockText.getResources().getString(R.string.x_off, discountPercentage);
                if (hasBrand) {
                    brandVisibility = 0;
                } else {
                    brandVisibility = 8;
                }
                if (hasRating) {
                    ratingVisibility = 0;
                } else {
                    ratingVisibility = 8;
                }
                if (mainEmpty) {
                    mainProductVisibility = 8;
                } else {
                    mainProductVisibility = 0;
                }
                if (hasOldPrice) {
                    oldPriceVisibility = 0;
                } else {
                    oldPriceVisibility = 8;
                }
                if (hasLabel) {
                    labelVisibility = 0;
                } else {
                    labelVisibility = 8;
                }
            }
            // List index 1 feeds includeFourth through slot 2. An empty slot hides both the
            // include's root view and dividerTwo.
            if ((dirtyFlag & 0x124) != 0) {
                if (gridProducts != null) {
                    includeFourthProduct = ViewDataBinding.getFromList(gridProducts, 1);
                } else {
                    includeFourthProduct = null;
                }
                this.updateRegistration(2, includeFourthProduct);
                boolean fourthEmpty = includeFourthProduct == null;
                if ((dirtyFlag & 0x124) != 0) {
                    if (fourthEmpty) {
                        dirtyFlag |= 0x4000L;
                    } else {
                        dirtyFlag |= 0x2000L;
                    }
                }
                if (fourthEmpty) {
                    includeFourthVisibility = 8;
                } else {
                    includeFourthVisibility = 0;
                }
            }
            // List index 4 feeds includeSecond through slot 3. An empty slot hides both the
            // include's root view and the separator.
            if ((dirtyFlag & 0x128) != 0) {
                if (gridProducts != null) {
                    includeSecondProduct = ViewDataBinding.getFromList(gridProducts, 4);
                } else {
                    includeSecondProduct = null;
                }
                this.updateRegistration(3, includeSecondProduct);
                boolean secondaryEmpty = includeSecondProduct == null;
                if ((dirtyFlag & 0x128) != 0) {
                    if (secondaryEmpty) {
                        dirtyFlag |= 0x40000000L;
                    } else {
                        dirtyFlag |= 0x20000000L;
                    }
                }
                if (secondaryEmpty) {
                    includeSecondVisibility = 8;
                } else {
                    includeSecondVisibility = 0;
                }
            }
            // List index 0 feeds includeThird through slot 4. No visibility is derived for this
            // slot, so includeThird receives whatever getFromList returns, null included.
            if ((dirtyFlag & 0x130) != 0) {
                if (gridProducts != null) {
                    includeThirdProduct = ViewDataBinding.getFromList(gridProducts, 0);
                } else {
                    includeThirdProduct = null;
                }
                this.updateRegistration(4, includeThirdProduct);
            }
        }

        // The discount is shown only for a special price that also has a label.
        int discountVisibility = 0;
        if ((dirtyFlag & 0x122) != 0) {
            // hasLabel is overwritten here after labelVisibility has already used the product's
            // own value, so moving this step earlier would change labelText. For example, a
            // special price with a label makes the discount VISIBLE, while a label without a
            // special price makes it GONE.
            if (!hasSpecialPrice) {
                hasLabel = false;
            }
            if ((dirtyFlag & 0x122) != 0) {
                if (hasLabel) {
                    dirtyFlag |= 0x40000000000L;
                } else {
                    dirtyFlag |= 0x20000000000L;
                }
            }
            if (!hasLabel) {
                discountVisibility = 8;
            } else {
                discountVisibility = 0;
            }
        }

        boolean showReviews = false;
        // showReviews is called only when the hasReview bit was set above, so a product without a
        // review is never asked.
        if ((dirtyFlag & 0x100000) != 0 && mainProduct != null) {
            showReviews = mainProduct.showReviews();
        }

        int reviewVisibility = 0;
        // Reviews show only when both hasReview and showReviews hold, and the result drives
        // reviewText and ratingBar together.
        if ((dirtyFlag & 0x122) != 0) {
            if (!hasReview) {
                showReviews = false;
            }
            if ((dirtyFlag & 0x122) != 0) {
                if (showReviews) {
                    dirtyFlag |= 0x400000000L;
                } else {
                    dirtyFlag |= 0x200000000L;
                }
            }
            if (!showReviews) {
                reviewVisibility = 8;
            } else {
                reviewVisibility = 0;
            }
        }

        // Updates the main-tile views: titleText shows the formatted price and stockText shows the
        // discount label.
        if ((dirtyFlag & 0x122) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, priceLabel);
            this.titleText.setVisibility(priceVisibility);
            this.overlay.setVisibility(mainProductVisibility);
            this.imageContainer.setVisibility(mainProductVisibility);
            // Loads the thumbnail into the zoom image, passing the product's dominant color
            // alongside.
            BindingAdapters.loadImage(this.zoomImage, thumbNail, dominantColor);
            this.ratingText.setVisibility(ratingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, discountLabel);
            this.stockText.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, brand);
            this.brandText.setVisibility(brandVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewText, review);
            this.reviewText.setVisibility(reviewVisibility);
            this.ratingBar.setVisibility(reviewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, oldPrice);
            this.oldPriceText.setVisibility(oldPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badge);
            this.badgeText.setVisibility(badgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
            this.labelText.setVisibility(labelVisibility);
        }

        // Updates the heading area: badgeImage gets gridItem.image, headingText the title, and
        // discountText the description.
        if ((dirtyFlag & 0x120) != 0) {
            BindingAdapters.loadImage(this.badgeImage, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, title);
            BindingAdapters.setText(this.discountText, subtitle);
        }

        // includeFirstVisibility also hides priceContainer, which holds both includeFirst and
        // includeSecond (slot 22 in INCLUDES). An empty index 3 therefore hides the index 4 card
        // as well.
        if ((dirtyFlag & 0x121) != 0) {
            this.divider.setVisibility(includeFirstVisibility);
            this.priceContainer.setVisibility(includeFirstVisibility);
            this.includeFirst.setItemViewModel(includeFirstProduct);
        }

        // Every included card gets the same handler through setAccountViewModel whenever the
        // handler or a full invalidation is pending.
        if ((dirtyFlag & 0x140) != 0) {
            this.includeFirst.setAccountViewModel(handler);
            this.includeSecond.setAccountViewModel(handler);
            this.includeThird.setAccountViewModel(handler);
            this.includeFourth.setAccountViewModel(handler);
        }

        // One-time setup on full invalidation. Each included card's result count equals the list
        // index it shows (3, 4, 0, 1), matching the getFromList calls above.
        if ((dirtyFlag & 0x100) != 0) {
            this.includeFirst.setResultCount(3);
            this.includeSecond.setResultCount(4);
            // addButton goes to onClick case 1, imageContainer to case 2, zoomImage to case 3, and
            // compareButton to case 4.
            this.addButton.setOnClickListener(this.onDecrementClick);
            this.includeThird.setResultCount(0);
            this.includeFourth.setResultCount(1);
            this.imageContainer.setOnClickListener(this.onIncrementClick);
            this.zoomImage.setOnClickListener(this.onZoomClick);
            BindingAdapters.setHeight(this.zoomImage, zoomHeight);
            // wishlistButton shows only on tablets and compareButton only in landscape. Both are
            // read from the device once per full invalidation, not on every pass.
            this.wishlistButton.setVisibility(DeviceUtils.isTablet(this.getRoot().getContext()) ? 0 : 8);
            this.compareButton.setOnClickListener(this.onItemClick);
            this.compareButton.setVisibility(!DeviceUtils.isLandscape(this.getRoot().getContext()) ? 8 : 0);
        }

        if ((dirtyFlag & 0x128) != 0) {
            this.includeSecond.getRoot().setVisibility(includeSecondVisibility);
            this.includeSecond.setItemViewModel(includeSecondProduct);
            this.separator.setVisibility(includeSecondVisibility);
        }

        if ((dirtyFlag & 0x130) != 0) {
            this.includeThird.setItemViewModel(includeThirdProduct);
        }

        if ((dirtyFlag & 0x124) != 0) {
            this.includeFourth.getRoot().setVisibility(includeFourthVisibility);
            this.includeFourth.setItemViewModel(includeFourthProduct);
            this.dividerTwo.setVisibility(includeFourthVisibility);
        }

        // Included bindings run after their products, handler and result counts have been set in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.includeThird);
        ViewDataBinding.executeBindingsOn(this.includeFourth);
        ViewDataBinding.executeBindingsOn(this.includeFirst);
        ViewDataBinding.executeBindingsOn(this.includeSecond);
    }

    /**
     * Stores the handler and sets bit 0x40, which mask 0x140 reads, so only the four
     * setAccountViewModel calls rerun. Clicks read the handler directly.
     */
    @Override
    public void setHandler(CatalogProductGridViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Stores the presenter and sets bit 0x80, which no view mask includes. onClick case 1 reads
     * the presenter at click time.
     */
    @Override
    public void setPresenter(CustomCarouselNavigator presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId to its handler; side is the changed
     * field id. Returning true makes the base class request a rebind, while unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int side) {
        switch (localFieldId) {
            case 0:
                return this.onImageChanged((CatalogProduct) object, side);
            case 1:
                return this.onPriceChanged((CatalogProduct) object, side);
            case 2:
                return this.onTitleChanged((CatalogProduct) object, side);
            case 3:
                return this.onStockChanged((CatalogProduct) object, side);
            case 4:
                return this.onVariantChanged((CatalogProduct) object, side);
        }
        return false;
    }

    /**
     * Reached for slot 4, the product at list index 0 shown in includeThird. Field id 0 sets bit
     * 0x10, which mask 0x130 reads.
     */
    public final boolean onVariantChanged(CatalogProduct product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case rereads presenter, handler and gridItem at click time. It does nothing when any
     * needed value is null, so a click before binding, or on a tile with no product at index 2, is
     * ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Opens a carousel for the whole promo using its title and id.
                CustomCarouselNavigator presenter = this.presenter;

                CartPromo item1 = this.gridItem;
                boolean conditionC = presenter != null;
                boolean hasItem = item1 != null;

                if (conditionC) {
                    if (hasItem) {
                        presenter.openCustomCarousel(item1.title, item1.id);
                    }
                }
                break;
            }
            // Cases 2 and 3 both open the main tile's product (list index 2) with its id, name,
            // thumbnail and color.
            case 2: {
                CatalogProductGridViewModel handler2 = this.handler;
                CartPromo item2 = this.gridItem;
                boolean conditionD = handler2 != null;
                boolean hasItem2 = item2 != null;

                if (conditionD) {
                    if (hasItem2) {
                        ArrayList<CatalogProduct> products;
                        CatalogProduct mainProduct = null;
                        products = item2.productList;
                        boolean conditionF = products != null;
                        if (conditionF) {
                            mainProduct = ViewDataBinding.getFromList(products, 2);
                        }

                        if ((mainProduct != null) ? true : false) {
                            handler2.openProduct(mainProduct.entityId, mainProduct.name, mainProduct.thumbNail, mainProduct.dominantColor);
                        }
                    }
                }
                break;
            }
            case 3: {
                CatalogProductGridViewModel handler3 = this.handler;
                CartPromo item3 = this.gridItem;
                boolean conditionE = handler3 != null;
                boolean hasItem3 = item3 != null;

                if (conditionE) {
                    if (hasItem3) {
                        ArrayList<CatalogProduct> products;
                        CatalogProduct mainProduct = null;

                        products = item3.productList;
                        boolean conditionG = products != null;
                        if (conditionG) {
                            mainProduct = ViewDataBinding.getFromList(products, 2);
                        }
                        boolean conditionI = mainProduct != null;
                        if (conditionI) {
                            handler3.openProduct(mainProduct.entityId, mainProduct.name, mainProduct.thumbNail, mainProduct.dominantColor);
                        }
                    }
                }
                break;
            }
            case 4: {
                CatalogProductGridViewModel handler4 = this.handler;
                CartPromo item4 = this.gridItem;
                boolean conditionF = handler4 != null;
                boolean hasItem4 = item4 != null;

                if (conditionF) {
                    if (hasItem4) {
                        ArrayList<CatalogProduct> products;
                        CatalogProduct mainProduct = null;
                        products = item4.productList;
                        boolean conditionH = products != null;
                        if (conditionH) {
                            mainProduct = ViewDataBinding.getFromList(products, 2);
                        }
                        boolean conditionK = mainProduct != null;
                        if (conditionK) {
                            // Passes the clicked view and position 2, the main tile's list index,
                            // along with the product's current wishlist state and item id.
                            handler4.onWishlistClick(callbackArg_0, 2, mainProduct.entityId, mainProduct.inWishlist, mainProduct.wishlistItemId);
                        }
                    }
                }
                break;
            }
        }
    }

    static {
        // Runs before any instance exists, so the tables are filled by the time the constructor
        // passes them to mapBindings.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.carousel_heading, 28);
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        // Slot 4 (actionsLayout) includes two item_product_grid_view layouts mapped to slots 24
        // and 25, which become includeThird and includeFourth.
        INCLUDES.setIncludes(4, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{24, 25}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        // Slot 22 (priceContainer) includes the pair at 26 and 27, which become includeFirst and
        // includeSecond.
        INCLUDES.setIncludes(22, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{26, 27}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        VIEW_ID_MAP.put(R.id.product_image, 29);
    }
}
