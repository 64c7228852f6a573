/*
 * Binds a catalog product to a product card, setting text and visibility for title, name, brand,
 * image, prices, discount, rating, review, sales, tax and description from the product's fields
 * and has… checks. Setters and field-change callbacks OR bits into dirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits, then updates only what
 * changed. Bit 0x1 marks the product, 0x4 the view model and 0x8 a full invalidation. Text and
 * visibility are applied for 0x1 or 0x8, while the click listeners and the image width are applied
 * only for 0x8. Clicks on the cart layout and on the image both pass the current product to the
 * view model.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.listeners2.ItemClickListener;
import app.product.config.CatalogProduct;
import app.util.OnClickListenerFactory;
import app.ui.actions.CatalogProductGridViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shopywise.android.R;
import com.lorvilia.mobikul.customviews.ZoomImageView;

public class ProductDetailBinding extends ProductDetailBaseBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps view ids that have no binding expressions to their slot in the array that mapBindings
     * fills.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Created once in the constructor and attached to cartLayout only during a full bind.
     */
    public final View.OnClickListener clickListener1;

    /**
     * Taken from slot 1 of the mapped views here, rather than through the superclass constructor.
     */
    public final ZoomImageView productImage;

    /**
     * Attached to productImage during a full bind; onItemClick handles its id 2.
     */
    public final View.OnClickListener clickListener2;

    /**
     * Pending-change bitmask. Setters and callbacks set bits and executeBindings clears them,
     * always under this object's lock.
     */
    public long dirtyFlags;

    static {
        // Built once per class, before the first instance, because the mapBindings call in the
        // public constructor reads it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.product_image, 14);
        viewsWithIds.put(R.id.price_ll, 15);
        includes = null;
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 16 slots, one per tagged or id-mapped view; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the product registered in
        // setProduct.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[3], (RelativeLayout) bindings[0], (ShimmerFrameLayout) bindings[13], (AppCompatTextView) bindings[12], (LinearLayoutCompat) bindings[15], (AppCompatTextView) bindings[2], (TextView) bindings[9], (ShimmerFrameLayout) bindings[14], (AppCompatTextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (AppCompatTextView) bindings[11], (TextView) bindings[5]);
        // Marks everything pending until invalidateAll, at the end of the constructor, replaces
        // the value with 0x8.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.cartLayout.setTag(null);
        this.productImage = (ZoomImageView) bindings[1];
        this.productImage.setTag(null);
        this.specialPriceView.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.brandText.setTag(null);
        this.stockText.setTag(null);
        this.descriptionView.setTag(null);
        this.descriptionLabel.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.salesText.setTag(null);
        this.taxText.setTag(null);
        // Tags the root with this binding and creates the listener for callback 1
        this.clickListener1 = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this::onItemClick, 1);
        // Image clicks use id 2. onItemClick sends ids 1 and 2 to the same view-model call.
        this.clickListener2 = new ItemClickListener(this, 2);
        // Sets dirtyFlags to 0x8 and requests a rebind, so the first pass binds every view, both
        // listeners and the image width.
        invalidateAll();
    }

    @Override
    public void setProduct(CatalogProduct Product) {
        // Observes the new product in local field slot 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 matches the product case in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A bit set by another
        // thread after this point stays in the field for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CatalogProduct product = this.product;
        CatalogProductGridViewModel viewModel = this.viewModel;
        int imageWidth;
        // The width is computed only on a full invalidation. With a screenWidth of 1080 the image
        // gets 1080 / 2 - 40 = 500, and integer division drops any remainder.
        if ((dirtyFlags & 0x8L) != 0L) {
            ValidationUtils.ValidationHelper widgetsImageWidth = ValidationUtils.helper;
            imageWidth = ValidationUtils.screenWidth / 2 - 40;
        } else {
            imageWidth = 0;
        }
        // Mask 0x9 means the product changed (0x1) or a full invalidation is pending (0x8).
        long productFlags = dirtyFlags & 0x9L;
        String imageColor = null;
        boolean hideTitle;
        int taxVisibility;
        boolean hasDescription;
        String tax;
        int brandVisibility;
        String review;
        boolean hasTax;
        String brand;
        String rating;
        int priceVisibility;
        String sales;
        int reviewVisibility;
        String discountLabel;
        String name;
        String description;
        String title;
        int ratingVisibility;
        int titleVisibility;
        String imageUrl;
        int salesVisibility;
        int specialPriceVisibility;
        if (productFlags != 0L) {
            boolean hasReview;
            boolean hasSpecialPrice;
            boolean hasRating;
            boolean hasBrand;
            String discount;
            String productImageColor;
            // With a null product, every text is null and the optional rows are hidden, except
            // title and sales, which the false flags leave visible.
            if (product != null) {
                hasDescription = product.hasDescription();
                brand = product.brand;
                hasReview = product.hasReview();
                hideTitle = product.hideTitle;
                review = product.review;
                imageUrl = product.thumbNail;
                tax = product.tax;
                description = product.description;
                hasSpecialPrice = product.hasSpecialPrice();
                sales = product.sales;
                hasRating = product.hasRating();
                hasBrand = product.hasBrand();
                discount = product.getDiscount();
                hasTax = product.hasTax();
                productImageColor = product.dominantColor;
                title = product.title;
                rating = String.valueOf(product.rating);
                name = product.name;
            } else {
                review = null;
                sales = null;
                name = null;
                tax = null;
                imageUrl = null;
                description = null;
                brand = null;
                productImageColor = null;
                title = null;
                rating = null;
                discount = null;
                hasSpecialPrice = false;
                hasReview = false;
                hasDescription = false;
                hideTitle = false;
                hasRating = false;
                hasBrand = false;
                hasTax = false;
            }
            // Branch bits are ORed into the local copy only. Of these, only 0x20 (has description)
            // is read again, to decide whether isDescriptionEnabled is asked.
            if (productFlags != 0L) {
                dirtyFlags |= hasDescription ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= hasReview ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hideTitle) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= hasSpecialPrice ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= hasRating ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= hasBrand ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= hasTax ? 0x20000L : 0x10000L;
            }
            reviewVisibility = hasReview ? View.VISIBLE : View.GONE;
            titleVisibility = hideTitle ? View.GONE : View.VISIBLE;
            specialPriceVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
            ratingVisibility = hasRating ? View.VISIBLE : View.GONE;
            brandVisibility = hasBrand ? View.VISIBLE : View.GONE;
            Resources resources = this.discountText.getResources();
            // Formats the discount into the x_off string; with a null product the argument is
            // null.
            discountLabel = resources.getString(R.string.x_off, new Object[]{discount});
            taxVisibility = hasTax ? View.VISIBLE : View.GONE;
            // A sales value of exactly "0" swaps the rows: salesText is hidden and priceText is
            // shown. "12", "00" or null keep salesText visible and priceText hidden.
            boolean salesIsZero;
            if (sales != null) {
                salesIsZero = sales.equals("0");
            } else {
                salesIsZero = false;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (salesIsZero) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
            salesVisibility = salesIsZero ? View.GONE : View.VISIBLE;
            priceVisibility = salesIsZero ? View.VISIBLE : View.GONE;
            imageColor = productImageColor;
        } else {
            // These defaults are never applied, because the view updates below use the same 0x9
            // test.
            name = null;
            discountLabel = null;
            brand = null;
            title = null;
            imageUrl = null;
            sales = null;
            description = null;
            tax = null;
            review = null;
            rating = null;
            hasDescription = false;
            specialPriceVisibility = 0;
            priceVisibility = 0;
            brandVisibility = 0;
            titleVisibility = 0;
            hideTitle = false;
            hasTax = false;
            salesVisibility = 0;
            reviewVisibility = 0;
            ratingVisibility = 0;
            taxVisibility = 0;
        }
        boolean descriptionEnabled;
        // isDescriptionEnabled is asked only when 0x20 was set by hasDescription and a product
        // exists.
        if ((dirtyFlags & 0x20L) != 0L && product != null) {
            descriptionEnabled = product.isDescriptionEnabled();
        } else {
            descriptionEnabled = false;
        }
        long discountFlags = dirtyFlags & 0x9L;
        int discountVisibility;
        if (discountFlags != 0L) {
            // The discount label is shown only when the title is hidden and hasTax() holds
            if (!hideTitle) {
                // hasTax now means hideTitle and hasTax. With hideTitle true and hasTax true the
                // discount shows; with hideTitle false it is hidden whatever hasTax says.
                hasTax = false;
            }
            if (discountFlags != 0L) {
                dirtyFlags |= hasTax ? 0x200000L : 0x100000L;
            }
            discountVisibility = hasTax ? View.VISIBLE : View.GONE;
        } else {
            discountVisibility = 0;
        }
        long descriptionFlags = dirtyFlags & 0x9L;
        int descriptionVisibility;
        if (descriptionFlags != 0L) {
            // The description and its label show only when hasDescription and isDescriptionEnabled
            // are both true.
            if (!hasDescription) {
                descriptionEnabled = false;
            }
            if (descriptionFlags != 0L) {
                dirtyFlags |= descriptionEnabled ? 0x800000L : 0x400000L;
            }
            descriptionVisibility = descriptionEnabled ? View.VISIBLE : View.GONE;
        } else {
            descriptionVisibility = 0;
        }
        // Applies every product-driven value in one pass, including the nulls and GONE states from
        // a null product.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            // Loads the thumbnail URL with the product's dominant colour.
            Tints.BindingAdapters.loadImage(this.productImage, imageUrl, imageColor);
            this.specialPriceView.setVisibility(specialPriceVisibility);
            this.priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.discountText, discountLabel);
            this.discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.brandText, brand);
            this.brandText.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.stockText, name);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.descriptionView.setVisibility(descriptionVisibility);
            this.descriptionLabel.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.ratingText, rating);
            this.ratingText.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.reviewText, review);
            this.reviewText.setVisibility(reviewVisibility);
            TextViewBindingAdapter.setText(this.salesText, sales);
            this.salesText.setVisibility(salesVisibility);
            TextViewBindingAdapter.setText(this.taxText, tax);
            this.taxText.setVisibility(taxVisibility);
        }
        // Listeners and width are set only on a full invalidation, because they do not depend on
        // the product or the view model.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.cartLayout.setOnClickListener(this.clickListener1);
            this.productImage.setOnClickListener(this.clickListener2);
            Tints.BindingAdapters.setViewWidth(this.productImage, imageWidth);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the constructor's -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits instead of ORing them. 0x8 passes both the 0x9 test and the
            // 0x8 test, so a full pass covers them; 0x4 is not tested at all.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the product and id 1 the view model; any other id returns false so the caller
        // knows the variable is not bound here.
        switch (variableId) {
            case 2:
                setProduct((CatalogProduct) variable);
                return true;
            case 1:
                setViewModel((CatalogProductGridViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CatalogProductGridViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x4, so a new view model redraws nothing. Clicks
            // read this field at the moment they happen.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product registered in setProduct, is observed.
        switch (localFieldId) {
            case 0:
                return onProductChanged((CatalogProduct) object, fieldId);
        }
        return false;
    }

    public final boolean onProductChanged(CatalogProduct Catalog, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the product dirty and returns true, so ViewDataBinding requests a
            // rebind. Other field ids return false and change nothing.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewType, View view) {
        // Both ids make the same call. Nothing happens while the view model or the product is
        // null, for example before setViewModel.
        switch (viewType) {
            case 1: {
                CatalogProductGridViewModel viewModel = ProductDetailBinding.this.viewModel;
                CatalogProduct viewModelProduct = ProductDetailBinding.this.product;
                if (viewModel != null && viewModelProduct != null) {
                    viewModel.onProductClicked(viewModelProduct.entityId, viewModelProduct.name, viewModelProduct.thumbNail, viewModelProduct.dominantColor);
                }
                break;
            }
            case 2: {
                CatalogProductGridViewModel viewModel = ProductDetailBinding.this.viewModel;
                CatalogProduct viewModelProduct = ProductDetailBinding.this.product;
                if (viewModel != null && viewModelProduct != null) {
                    viewModel.onProductClicked(viewModelProduct.entityId, viewModelProduct.name, viewModelProduct.thumbNail, viewModelProduct.dominantColor);
                }
                break;
            }
        }
    }
}
