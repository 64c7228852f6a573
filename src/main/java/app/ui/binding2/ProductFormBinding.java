/*
 * Binds a product edit form to a ProductFormData draft, its Product, a quantity, a loading flag
 * and a ProductFormHost, using the androidx data-binding runtime. The setters and the change
 * callbacks from the two observed objects set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the view groups whose
 * masks they hit. Views send edits back through InverseBindingListener instances that are attached
 * once, on the full-refresh bit. Clicks from 21 ItemClickListener instances all arrive at
 * onItemClick, which toggles form sections, adds download links or samples, or hands the work to
 * the host, read at click time.
 */
package app.ui.binding2;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shopywise.android.R;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import app.core.binding.TextBindingAdapters;
import app.listeners2.ItemClickListener;
import app.model.order.DownloadableLink;
import app.model.order.DownloadableSample;
import app.model.order.Product;
import app.model.order.ProductFormData;
import app.seller.ui.BasicInfoScrollRunnable;
import app.seller.ui.CategoryScrollRunnable;
import app.seller.ui.CrossSellScrollRunnable;
import app.seller.ui.DownloadableScrollRunnable;
import app.seller.ui.ImagesScrollRunnable;
import app.seller.ui.ProductFormHost;
import app.seller.ui.ScrollToPurchaseLimitTask;
import app.seller.ui.ScrollToRelatedProductsTask;
import app.seller.ui.SeoArrowRunnable;
import app.seller.ui.StockArrowRunnable;
import app.seller.ui.UpsellArrowRunnable;
import app.seller.ui.WeightArrowRunnable;

/**
 * The superclass OrderFormBinding holds the view fields and the mFormHost, mFormData, mQuantity
 * and mLoading values used here, since none of them is declared in this class. Implementing
 * ItemClickCallback lets this binding be passed as the callback to every ItemClickListener it
 * creates, so all clicks come back to onItemClick.
 */
public class ProductFormBinding extends OrderFormBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but are not tagged
     * for binding expressions; mapBindings uses it to place those views after the tagged slots 0
     * to 59.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots run without gaps from 60 up to 89, one per id.
        sViewsWithIds.put(R.id.basic_information, 60);
        sViewsWithIds.put(R.id.attribute_set_sp, 61);
        sViewsWithIds.put(R.id.product_type_sp, 62);
        sViewsWithIds.put(R.id.short_description_til, 63);
        sViewsWithIds.put(R.id.special_price_til, 64);
        sViewsWithIds.put(R.id.special_price_from_til, 65);
        sViewsWithIds.put(R.id.special_price_to_til, 66);
        sViewsWithIds.put(R.id.product_category_information, 67);
        sViewsWithIds.put(R.id.category_rv, 68);
        sViewsWithIds.put(R.id.purchase_limit_til, 69);
        sViewsWithIds.put(R.id.stock_information, 70);
        sViewsWithIds.put(R.id.stock_availability_sp, 71);
        sViewsWithIds.put(R.id.visibility_sp, 72);
        sViewsWithIds.put(R.id.tax_class_sp, 73);
        sViewsWithIds.put(R.id.weight_information, 74);
        sViewsWithIds.put(R.id.images_information, 75);
        sViewsWithIds.put(R.id.product_image_rv, 76);
        sViewsWithIds.put(R.id.downloadable_information, 77);
        sViewsWithIds.put(R.id.title_of_link_til, 78);
        sViewsWithIds.put(R.id.links_rv, 79);
        sViewsWithIds.put(R.id.title_of_sample_til, 80);
        sViewsWithIds.put(R.id.samples_rv, 81);
        sViewsWithIds.put(R.id.seo_information, 82);
        sViewsWithIds.put(R.id.meta_title_til, 83);
        sViewsWithIds.put(R.id.meta_keyword_til, 84);
        sViewsWithIds.put(R.id.meta_description_til, 85);
        sViewsWithIds.put(R.id.related_products_information, 86);
        sViewsWithIds.put(R.id.upsell_products_information, 87);
        sViewsWithIds.put(R.id.cross_sell_products_information, 88);
        // Slot 89 is the highest index in the array, so the public constructor asks mapBindings
        // for 90 slots (0 to 89); adding a view here needs a new slot number and a larger count.
        sViewsWithIds.put(R.id.layout_save_btn, 89);
    }
    // views
    public final AppCompatTextView mboundView10;
    /**
     * The numeric suffixes of these field names do not match their array slots; the private
     * constructor shows the real sources, for example mboundView12 reads bindings[3] and
     * mboundView27 reads bindings[58].
     */
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView14;
    public final AppCompatTextView mboundView15;
    public final AppCompatTextView mboundView16;
    /**
     * Checked from Product.isEditing() when the product or full-refresh bits are dirty; user
     * toggles go back through mManageStockListener.
     */
    public final Switch mboundView18;
    public final LinearLayoutCompat mboundView19;
    /**
     * Checked only when the Product's purchased-separately string equals "1"; user toggles go back
     * through mEnabledListener.
     */
    public final Switch mboundView2;
    public final Button mboundView20;
    public final Button mboundView22;
    public final LinearLayout mboundView26;
    /**
     * Shown while the loading value is true and hidden otherwise, in step with the submit button
     * being disabled and enabled.
     */
    public final ProgressBar mboundView27;
    // click listeners
    public final View.OnClickListener mAndroidViewViewOnClickListener7;
    public final View.OnClickListener mAndroidViewViewOnClickListener3;
    public final View.OnClickListener mAndroidViewViewOnClickListener12;
    public final View.OnClickListener mAndroidViewViewOnClickListener18;
    public final View.OnClickListener mAndroidViewViewOnClickListener20;
    public final View.OnClickListener mAndroidViewViewOnClickListener10;
    public final View.OnClickListener mAndroidViewViewOnClickListener5;
    public final View.OnClickListener mAndroidViewViewOnClickListener4;
    public final View.OnClickListener mAndroidViewViewOnClickListener19;
    public final View.OnClickListener mAndroidViewViewOnClickListener15;
    public final View.OnClickListener mAndroidViewViewOnClickListener8;
    public final View.OnClickListener mAndroidViewViewOnClickListener16;
    public final View.OnClickListener mAndroidViewViewOnClickListener23;
    public final View.OnClickListener mAndroidViewViewOnClickListener21;
    public final View.OnClickListener mAndroidViewViewOnClickListener;
    public final View.OnClickListener mAndroidViewViewOnClickListener13;
    public final View.OnClickListener mAndroidViewViewOnClickListener6;
    public final View.OnClickListener mAndroidViewViewOnClickListener22;
    public final View.OnClickListener mAndroidViewViewOnClickListener1;
    public final View.OnClickListener mAndroidViewViewOnClickListener2;
    public final View.OnClickListener mAndroidViewViewOnClickListener17;
    // two-way binding listeners
    public InverseBindingListener mDescriptionListener = new TitleWatcher(this);
    public InverseBindingListener mManageStockListener = new ToggleCheckListener(this);
    public InverseBindingListener mEnabledListener = new FlagToggleListener(this);
    public InverseBindingListener mSkuListener = new ReferenceWatcher(this);
    public InverseBindingListener mMetaListener = new NoteWatcher2(this);
    public InverseBindingListener mPriceListener = new TextAttrChangedListener(this);
    public InverseBindingListener mQuantityListener = new SpinnerPositionListener(this);
    public InverseBindingListener mCategoryListener = new StoreNameListener(this);
    public InverseBindingListener mWeightListener = new ContentTextListener(this);
    public InverseBindingListener mNameListener = new OrderDateListener(this);
    public InverseBindingListener mTaxListener = new OrderPhoneListener(this);
    public InverseBindingListener mVisibilityListener = new OrderEmailListener(this);
    public InverseBindingListener mStockListener = new OrderZipListener(this);
    public InverseBindingListener mSpecialPriceListener = new SpecialPriceListener(this);
    public InverseBindingListener mTitleListener = new TitleListener(this);
    public InverseBindingListener mImageListener = new ImageListener(this);
    public InverseBindingListener mDownloadableListener = new DownloadableListener(this);
    public InverseBindingListener mLinkListener = new LinkListener(this);
    public InverseBindingListener mSampleListener = new DescriptionWatcher(this);
    public InverseBindingListener mUrlListener = new CheckedListener(this);

    /**
     * Pending-change bits. 0x1 marks a whole-object change on the registered Product, 0x2 on the
     * draft, 0x4 the quantity, 0x10 the host and 0x20 the loading flag. 0x40, 0x80 and 0x100 mark
     * three single Product properties, and 0x200 is a full refresh. Starting at -1 leaves every
     * bit set until the constructor's invalidateAll narrows the value to 0x200.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point for the framework: it resolves all views of the root into one array and then
     * delegates to the private constructor that casts them.
     */
    public ProductFormBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // 90 is the array size, covering the tagged slots 0 to 59 and the id-only slots 60 to 89
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90,
                sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type and hands it to the superclass in the fixed order its
     * constructor expects. Swapping two slots with the same type would compile but bind the wrong
     * views.
     */
    private ProductFormBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 2 is the number of observable objects this binding can register. Slot 0 is used for
        // the Product and slot 1 for the ProductFormData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (Button) bindings[39],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[61],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[60],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[68],
                (Button) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[56],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[88],
                (Button) bindings[55],
                (com.google.android.material.textfield.TextInputEditText) bindings[9],
                (com.google.android.material.textfield.TextInputLayout) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[40],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[77],
                (androidx.appcompat.widget.AppCompatTextView) bindings[38],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[75],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[89],
                (androidx.recyclerview.widget.RecyclerView) bindings[79],
                (RelativeLayout) bindings[0],
                (com.google.android.material.textfield.TextInputEditText) bindings[51],
                (com.google.android.material.textfield.TextInputLayout) bindings[85],
                (com.google.android.material.textfield.TextInputEditText) bindings[50],
                (com.google.android.material.textfield.TextInputLayout) bindings[84],
                (com.google.android.material.textfield.TextInputEditText) bindings[49],
                (com.google.android.material.textfield.TextInputLayout) bindings[83],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[22],
                (com.google.android.material.textfield.TextInputEditText) bindings[14],
                (com.google.android.material.textfield.TextInputLayout) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[67],
                (androidx.recyclerview.widget.RecyclerView) bindings[76],
                (com.google.android.material.textfield.TextInputEditText) bindings[7],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[26],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[62],
                (com.google.android.material.textfield.TextInputEditText) bindings[27],
                (com.google.android.material.textfield.TextInputLayout) bindings[69],
                (Button) bindings[53],
                (androidx.appcompat.widget.AppCompatTextView) bindings[52],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[86],
                (androidx.recyclerview.widget.RecyclerView) bindings[81],
                (androidx.core.widget.NestedScrollView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[48],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[82],
                (com.google.android.material.textfield.TextInputEditText) bindings[10],
                (com.google.android.material.textfield.TextInputLayout) bindings[63],
                (com.google.android.material.textfield.TextInputEditText) bindings[12],
                (com.google.android.material.textfield.TextInputLayout) bindings[11],
                (com.google.android.material.textfield.TextInputEditText) bindings[15],
                (com.google.android.material.textfield.TextInputEditText) bindings[16],
                (com.google.android.material.textfield.TextInputLayout) bindings[65],
                (com.google.android.material.textfield.TextInputLayout) bindings[64],
                (com.google.android.material.textfield.TextInputEditText) bindings[17],
                (com.google.android.material.textfield.TextInputLayout) bindings[66],
                (android.widget.RadioButton) bindings[21],
                (android.widget.RadioButton) bindings[20],
                (android.widget.RadioGroup) bindings[19],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[71],
                (com.google.android.material.textfield.TextInputEditText) bindings[30],
                (com.google.android.material.textfield.TextInputLayout) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[70],
                (Button) bindings[59],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[73],
                (com.google.android.material.textfield.TextInputEditText) bindings[43],
                (com.google.android.material.textfield.TextInputLayout) bindings[78],
                (com.google.android.material.textfield.TextInputEditText) bindings[46],
                (com.google.android.material.textfield.TextInputLayout) bindings[80],
                (Button) bindings[57],
                (androidx.appcompat.widget.AppCompatTextView) bindings[54],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[87],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[72],
                (com.google.android.material.textfield.TextInputEditText) bindings[37],
                (androidx.appcompat.widget.AppCompatTextView) bindings[34],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[74],
                (Switch) bindings[35],
                (com.google.android.material.textfield.TextInputLayout) bindings[36]
        );
        // The data-binding runtime finds views through tags written into the layout. Clearing them
        // after mapping returns the tag property of these views to the app.
        this.addImageButton.setTag(null);
        this.basicInformationHeading.setTag(null);
        this.selectCategoriesButton.setTag(null);
        this.crossSellProductsHeading.setTag(null);
        this.addUpsellProductsButton.setTag(null);
        this.descriptionEdit.setTag(null);
        this.descriptionLayout.setTag(null);
        this.downloadableHeading.setTag(null);
        this.imagesHeading.setTag(null);
        this.titleView.setTag(null);
        // These views exist only in this subclass, so they are read from the array here instead of
        // being passed to super.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.Switch) bindings[41];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[42];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[44];
        this.mboundView2.setTag(null);
        this.mboundView20 = (Button) bindings[45];
        this.mboundView20.setTag(null);
        this.mboundView22 = (Button) bindings[47];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[5];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ProgressBar) bindings[58];
        this.mboundView27.setTag(null);
        this.metaDescriptionField.setTag(null);
        this.metaKeywordField.setTag(null);
        this.metaTitleField.setTag(null);
        this.featuredSpinner.setTag(null);
        this.priceField.setTag(null);
        this.priceLayout.setTag(null);
        this.productCategoryHeading.setTag(null);
        this.productName.setTag(null);
        this.nameLayout.setTag(null);
        this.productPurchaseLimitHeading.setTag(null);
        this.purchaseLimitLayout.setTag(null);
        this.purchaseLimitField.setTag(null);
        this.addRelatedProductsButton.setTag(null);
        this.relatedProductsHeading.setTag(null);
        this.scrollView.setTag(null);
        this.seoHeading.setTag(null);
        this.shortDescriptionField.setTag(null);
        this.productSku.setTag(null);
        this.skuLayout.setTag(null);
        this.specialPriceField.setTag(null);
        this.specialPriceFromField.setTag(null);
        this.specialPriceToField.setTag(null);
        this.statusDisabled.setTag(null);
        this.statusEnabled.setTag(null);
        this.statusGroup.setTag(null);
        this.stockQtyField.setTag(null);
        this.stockCountLayout.setTag(null);
        this.stockHeading.setTag(null);
        this.submitButton.setTag(null);
        this.linksTitleField.setTag(null);
        this.samplesTitleField.setTag(null);
        this.addCrossSellProductsButton.setTag(null);
        this.upsellProductsHeading.setTag(null);
        this.weightField.setTag(null);
        this.weightHeading.setTag(null);
        this.weightSwitchBtn.setTag(null);
        this.weightLayout.setTag(null);
        // Stores this binding on the root view so that the framework can later find the binding
        // from the view.
        setRootTag(root);
        // Each listener gets this binding as its callback and an id from 1 to 21, the range
        // onItemClick switches on. The field suffix is not the id:
        // mAndroidViewViewOnClickListener23 carries id 10, is attached to addImageButton and so
        // reaches case 10, addImage.
        this.mAndroidViewViewOnClickListener7 = new ItemClickListener(this, 5);
        this.mAndroidViewViewOnClickListener3 = new ItemClickListener(this, 6);
        this.mAndroidViewViewOnClickListener12 = new ItemClickListener(this, 7);
        this.mAndroidViewViewOnClickListener18 = new ItemClickListener(this, 19);
        this.mAndroidViewViewOnClickListener20 = new ItemClickListener(this, 20);
        this.mAndroidViewViewOnClickListener10 = new ItemClickListener(this, 8);
        this.mAndroidViewViewOnClickListener5 = new ItemClickListener(this, 17);
        this.mAndroidViewViewOnClickListener4 = new ItemClickListener(this, 18);
        this.mAndroidViewViewOnClickListener19 = new ItemClickListener(this, 11);
        this.mAndroidViewViewOnClickListener15 = new ItemClickListener(this, 12);
        this.mAndroidViewViewOnClickListener8 = new ItemClickListener(this, 9);
        this.mAndroidViewViewOnClickListener16 = new ItemClickListener(this, 21);
        this.mAndroidViewViewOnClickListener23 = new ItemClickListener(this, 10);
        this.mAndroidViewViewOnClickListener21 = new ItemClickListener(this, 15);
        this.mAndroidViewViewOnClickListener = new ItemClickListener(this, 3);
        this.mAndroidViewViewOnClickListener13 = new ItemClickListener(this, 4);
        this.mAndroidViewViewOnClickListener6 = new ItemClickListener(this, 16);
        this.mAndroidViewViewOnClickListener22 = new ItemClickListener(this, 13);
        this.mAndroidViewViewOnClickListener1 = new ItemClickListener(this, 1);
        this.mAndroidViewViewOnClickListener2 = new ItemClickListener(this, 2);
        this.mAndroidViewViewOnClickListener17 = new ItemClickListener(this, 14);
        // Runs last, after all views and listeners exist, so the first pass of executeBindings can
        // attach every listener and fill every view.
        invalidateAll();
    }

    /**
     * Static accessors for the two switches declared only in this subclass, for code that holds a
     * binding reference instead of the field.
     */
    public static Switch getMboundView18(ProductFormBinding binding) {
        return binding.mboundView18;
    }

    public static Switch getMboundView2(ProductFormBinding binding) {
        return binding.mboundView2;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and change callbacks use, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 512 is 0x200. That bit is in every mask tested by executeBindings and is the only bit
        // that attaches listeners and fixed hints, so the next pass redoes everything.
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids the setters below announce: 1 host, 2 draft, 16 quantity, 18 loading.
        if (variableId == 1) {
            // The casts throw ClassCastException if a caller passes a value of the wrong type for
            // a known id. Integer and Boolean may be null, and executeBindings unboxes null to 0
            // or false.
            setFormHost((ProductFormHost) variable);
        } else if (variableId == 2) {
            setFormData((ProductFormData) variable);
        } else if (variableId == 16) {
            setQuantity((Integer) variable);
        } else if (variableId == 18) {
            setLoading((Boolean) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setFormHost(ProductFormHost formHost) {
        mFormHost = formHost;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setQuantity(Integer quantity) {
        mQuantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFormData(ProductFormData formData) {
        // Must come before the field write. It moves observation slot 1 to the new draft so that
        // the draft's own change notices reach onChangePurchaseDraft. A null draft leaves that
        // slot with nothing to observe.
        updateRegistration(1, formData);
        mFormData = formData;
        synchronized (this) {
            // Bit 0x2 is in most masks in executeBindings, so a new draft refreshes hints, section
            // visibility and every product-derived view.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs after this point sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer quantity = mQuantity;
        Boolean isEditable = mLoading;
        ProductFormData purchaseDraft = mFormData;
        // 0x204 is the quantity bit 0x4 plus the full-refresh bit 0x200.
        long quantityDirtyFlags = dirtyFlags & 0x204L;
        int positiveQuantityVisibility;
        int zeroQuantityVisibility;
        if (quantityDirtyFlags != 0L) {
            // safeUnbox turns a null quantity into 0, so a missing quantity is treated like zero.
            int quantityValue = ViewDataBinding.safeUnbox(quantity);
            boolean quantityIsZero = quantityValue == 0;
            boolean quantityIsPositive = quantityValue > 0;
            if (quantityDirtyFlags != 0L) {
                dirtyFlags |= quantityIsZero ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                dirtyFlags |= quantityIsPositive ? 131072L : 65536L;
            }
            // Example: quantity 0 shows mboundView16 and mboundView26 and hides mboundView10 and
            // statusGroup. Quantity 3 does the reverse. A negative quantity hides all four,
            // because neither test holds.
            zeroQuantityVisibility = quantityIsZero ? View.VISIBLE : View.GONE;
            positiveQuantityVisibility = quantityIsPositive ? View.VISIBLE : View.GONE;
        } else {
            positiveQuantityVisibility = 0;
            zeroQuantityVisibility = 0;
        }
        // 0x220 is the loading bit 0x20 plus the full-refresh bit.
        long editableDirtyFlags = dirtyFlags & 0x220L;
        boolean saveEnabled;
        int progressVisibility;
        if (editableDirtyFlags != 0L) {
            // safeUnbox turns a null loading value into false.
            boolean editable = ViewDataBinding.safeUnbox(isEditable);
            if (editableDirtyFlags != 0L) {
                dirtyFlags |= editable ? 536870912L : 268435456L;
            }
            // Example: loading true shows the progress bar and disables submit. Loading false or
            // null hides the progress bar and enables submit.
            saveEnabled = !editable;
            progressVisibility = editable ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
            saveEnabled = false;
        }
        int purchaseLimitVisibility;
        int crossSellVisibility;
        int relatedVisibility;
        int skuVisibility;
        int draftVisibility;
        int upsellVisibility;
        String specialPriceHint;
        String weightHint;
        String priceHint;
        boolean downloadable;
        int downloadableVisibility;
        int selectedPosition;
        String name;
        String description;
        String shortDescription;
        String sku;
        String price;
        String specialPrice;
        String specialPriceFrom;
        String specialPriceTo;
        String qty;
        String weight;
        String metaTitle;
        String metaKeyword;
        String metaDescription;
        String purchaseLimit;
        String linksTitle;
        String samplesTitle;
        boolean linksPurchasedSeparately;
        boolean statusEnabled;
        boolean statusDisabled;
        boolean hasWeight;
        // 0x3c3 covers the Product bits 0x1, 0x40, 0x80 and 0x100, the draft bit 0x2 and the full
        // refresh. Any of them requires the product to be fetched and registered again below.
        if ((dirtyFlags & 0x3c3L) != 0L) {
            // Values derived from the draft itself are recomputed only when the draft or
            // full-refresh bit is set, not for single Product property changes.
            long draftDirtyFlags = dirtyFlags & 0x202L;
            if (draftDirtyFlags != 0L) {
                String weightUnit;
                String currencySymbol;
                boolean showPurchaseLimit;
                boolean showCrossSell;
                boolean showRelated;
                String skuType;
                boolean showUpsell;
                // With no draft, all section flags are false, so the purchase-limit, related,
                // upsell and cross-sell headings are hidden and the SKU layout is gone.
                if (purchaseDraft != null) {
                    weightUnit = purchaseDraft.getWeightUnit();
                    if (weightUnit == null) {
                        // A draft whose weight unit is null gets the "lbs" fallback. With no draft
                        // at all, null is passed to the weight format string instead.
                        weightUnit = "lbs";
                    }
                    currencySymbol = purchaseDraft.getCurrencySymbol();
                    showPurchaseLimit = purchaseDraft.getAddProductLimitStatus();
                    showCrossSell = purchaseDraft.getAddCrosssellProductStatus();
                    showRelated = purchaseDraft.getAddRelatedProductStatus();
                    skuType = purchaseDraft.getSkuType();
                    showUpsell = purchaseDraft.getAddUpsellProductStatus();
                } else {
                    showUpsell = false;
                    currencySymbol = null;
                    showPurchaseLimit = false;
                    skuType = null;
                    showCrossSell = false;
                    showRelated = false;
                    weightUnit = null;
                }
                if (draftDirtyFlags != 0L) {
                    dirtyFlags |= showPurchaseLimit ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= showCrossSell ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= showRelated ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= showUpsell ? 33554432L : 16777216L;
                }
                boolean draftMissing = purchaseDraft == null;
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= draftMissing ? 2048L : 1024L;
                }
                // The three hints are built from format strings with the weight unit or the
                // currency symbol as the argument, so a change of currency on the draft updates
                // the price and special price hints on the next pass.
                weightHint = this.weightLayout.getResources().getString(R.string.weight_x, weightUnit);
                priceHint = this.priceLayout.getResources().getString(R.string.price_currency, currencySymbol);
                specialPriceHint = this.specialPriceField.getResources().getString(R.string.special_price_currency, currencySymbol);
                purchaseLimitVisibility = showPurchaseLimit ? View.VISIBLE : View.GONE;
                crossSellVisibility = showCrossSell ? View.VISIBLE : View.GONE;
                relatedVisibility = showRelated ? View.VISIBLE : View.GONE;
                upsellVisibility = showUpsell ? View.VISIBLE : View.GONE;
                // With no draft, both the scroll view holding the form and the submit button are
                // hidden; with a draft, both are shown.
                draftVisibility = draftMissing ? View.GONE : View.VISIBLE;
                boolean staticSku;
                // Only the exact, case-sensitive value "static" shows the SKU layout; a null or
                // any other SKU type hides it.
                if (skuType != null) {
                    staticSku = skuType.equals("static");
                } else {
                    staticSku = false;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= staticSku ? 32768L : 16384L;
                }
                skuVisibility = staticSku ? View.VISIBLE : View.GONE;
            } else {
                upsellVisibility = 0;
                purchaseLimitVisibility = 0;
                crossSellVisibility = 0;
                relatedVisibility = 0;
                skuVisibility = 0;
                specialPriceHint = null;
                draftVisibility = 0;
                weightHint = null;
                priceHint = null;
            }
            Product product;
            if (purchaseDraft != null) {
                product = purchaseDraft.getProductData();
            } else {
                product = null;
            }
            // Registering again on every pass makes observation slot 0 follow the draft's current
            // Product. If the draft swaps in a new Product, the old one stops reaching
            // onChangeProductDetails; a null product leaves the slot with nothing to observe.
            updateRegistration(0, product);
            // 0x203 limits the text fields to whole-object Product or draft changes and full
            // refreshes; the three single-property bits skip this costly block.
            if ((dirtyFlags & 0x203L) != 0L) {
                int status;
                if (product != null) {
                    sku = product.getSku();
                    price = product.getPrice();
                    specialPriceFrom = product.getSpecialFromDate();
                    shortDescription = product.getShortDescription();
                    name = product.getName();
                    weight = product.getWeight();
                    metaKeyword = product.getMetaKeyword();
                    status = product.getStatus();
                    qty = product.getQty();
                    samplesTitle = product.getSamplesTitle();
                    linksTitle = product.getLinksTitle();
                    description = product.getDescription();
                    specialPriceTo = product.getSpecialToDate();
                    specialPrice = product.getSpecialPrice();
                    purchaseLimit = product.getProductCartLimit();
                    String purchasedSeparately = product.getPurchasedSeparately();
                    // Example: "1" checks mboundView2, while "0", any other string or null leaves
                    // it unchecked.
                    linksPurchasedSeparately = purchasedSeparately != null && purchasedSeparately.equals("1");
                    metaTitle = product.getMetaTitle();
                    metaDescription = product.getMetaDescription();
                } else {
                    status = 0;
                    sku = null;
                    price = null;
                    specialPriceFrom = null;
                    metaTitle = null;
                    name = null;
                    weight = null;
                    metaKeyword = null;
                    metaDescription = null;
                    qty = null;
                    samplesTitle = null;
                    linksTitle = null;
                    description = null;
                    specialPriceTo = null;
                    specialPrice = null;
                    purchaseLimit = null;
                    shortDescription = null;
                    linksPurchasedSeparately = false;
                }
                // Status 1 checks statusEnabled and 2 checks statusDisabled. Any other status,
                // including 0 for a missing product, leaves both radio buttons unchecked.
                statusEnabled = status == 1;
                statusDisabled = status == 2;
            } else {
                sku = null;
                price = null;
                specialPriceFrom = null;
                metaTitle = null;
                name = null;
                weight = null;
                metaKeyword = null;
                metaDescription = null;
                qty = null;
                samplesTitle = null;
                linksTitle = null;
                description = null;
                specialPriceTo = null;
                specialPrice = null;
                purchaseLimit = null;
                shortDescription = null;
                linksPurchasedSeparately = false;
                statusEnabled = false;
                statusDisabled = false;
            }
            // 0x283 adds property bit 0x80 to the product, draft and full bits. The result both
            // enables weightField and sets weightSwitchBtn, and is false when there is no product.
            hasWeight = (dirtyFlags & 0x283L) != 0L && product != null ? product.hasWeight() : false;
            // 0x303 adds property bit 0x100. Its result, from isEditing(), checks mboundView18 and
            // shows or hides the mboundView19 container.
            long downloadableDirtyFlags = dirtyFlags & 0x303L;
            if (downloadableDirtyFlags != 0L) {
                if (product != null) {
                    downloadable = product.isEditing();
                } else {
                    downloadable = false;
                }
                if (downloadableDirtyFlags != 0L) {
                    dirtyFlags |= downloadable ? 134217728L : 67108864L;
                }
                downloadableVisibility = downloadable ? View.VISIBLE : View.GONE;
            } else {
                downloadable = false;
                downloadableVisibility = 0;
            }
            // 0x243 adds property bit 0x40. The Product's featured flag is used directly as the
            // featured spinner's selected position, so it must be a valid index for that spinner's
            // adapter.
            selectedPosition = (dirtyFlags & 0x243L) != 0L && product != null ? product.getFeaturedFlag() : 0;
        } else {
            // None of the product or draft bits is set, so these defaults stay unread.
            description = null;
            metaKeyword = null;
            linksPurchasedSeparately = false;
            metaDescription = null;
            priceHint = null;
            purchaseLimitVisibility = 0;
            crossSellVisibility = 0;
            relatedVisibility = 0;
            skuVisibility = 0;
            upsellVisibility = 0;
            specialPriceHint = null;
            draftVisibility = 0;
            weightHint = null;
            metaTitle = null;
            price = null;
            name = null;
            purchaseLimit = null;
            shortDescription = null;
            sku = null;
            specialPrice = null;
            specialPriceFrom = null;
            specialPriceTo = null;
            statusDisabled = false;
            statusEnabled = false;
            qty = null;
            linksTitle = null;
            samplesTitle = null;
            weight = null;
            downloadable = false;
            downloadableVisibility = 0;
            selectedPosition = 0;
            hasWeight = false;
        }
        // Runs only on a full refresh, which the constructor triggers. Listeners and the fixed
        // required labels and hints are attached once here and stay in place across later partial
        // passes.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.addImageButton.setOnClickListener(mAndroidViewViewOnClickListener23);
            this.basicInformationHeading.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.selectCategoriesButton.setOnClickListener(mAndroidViewViewOnClickListener7);
            this.crossSellProductsHeading.setOnClickListener(mAndroidViewViewOnClickListener18);
            this.addUpsellProductsButton.setOnClickListener(mAndroidViewViewOnClickListener4);
            // The null arguments leave no before, on or after text callbacks. The last argument is
            // the listener the adapter calls on each text change, so the edit is written back to
            // the bound data.
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, mDescriptionListener);
            TextBindingAdapters.setRequiredHint(this.descriptionLayout,
                    this.descriptionLayout.getResources().getString(R.string.description));
            this.downloadableHeading.setOnClickListener(mAndroidViewViewOnClickListener19);
            this.imagesHeading.setOnClickListener(mAndroidViewViewOnClickListener8);
            TextBindingAdapters.setRequiredLabel(this.mboundView12,
                    this.mboundView12.getResources().getString(R.string.attribute_set_colon));
            TextBindingAdapters.setRequiredLabel(this.mboundView13,
                    this.mboundView13.getResources().getString(R.string.stock_availability_colon));
            TextBindingAdapters.setRequiredLabel(this.mboundView14,
                    this.mboundView14.getResources().getString(R.string.visibility_colon));
            TextBindingAdapters.setRequiredLabel(this.mboundView15,
                    this.mboundView15.getResources().getString(R.string.tax_class_colon));
            TextBindingAdapters.setRequiredLabel(this.mboundView16,
                    this.mboundView16.getResources().getString(R.string.product_type_colon));
            // Only the two-way checked-change listener is set here, with no plain change listener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView18, null, mManageStockListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mEnabledListener);
            this.mboundView20.setOnClickListener(mAndroidViewViewOnClickListener15);
            this.mboundView22.setOnClickListener(mAndroidViewViewOnClickListener22);
            TextViewBindingAdapter.setTextWatcher(this.metaDescriptionField, null, null, null, mSkuListener);
            TextViewBindingAdapter.setTextWatcher(this.metaKeywordField, null, null, null, mMetaListener);
            TextViewBindingAdapter.setTextWatcher(this.metaTitleField, null, null, null, mPriceListener);
            // The spinner reports selection changes only through mQuantityListener; no plain
            // selected or nothing-selected handlers are attached.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.featuredSpinner, null, null, mQuantityListener);
            TextViewBindingAdapter.setTextWatcher(this.priceField, null, null, null, mCategoryListener);
            this.productCategoryHeading.setOnClickListener(mAndroidViewViewOnClickListener13);
            TextViewBindingAdapter.setTextWatcher(this.productName, null, null, null, mWeightListener);
            TextBindingAdapters.setRequiredHint(this.nameLayout,
                    this.nameLayout.getResources().getString(R.string.product_name));
            this.productPurchaseLimitHeading.setOnClickListener(mAndroidViewViewOnClickListener3);
            TextViewBindingAdapter.setTextWatcher(this.purchaseLimitField, null, null, null, mNameListener);
            this.addRelatedProductsButton.setOnClickListener(mAndroidViewViewOnClickListener6);
            this.relatedProductsHeading.setOnClickListener(mAndroidViewViewOnClickListener21);
            this.seoHeading.setOnClickListener(mAndroidViewViewOnClickListener17);
            TextViewBindingAdapter.setTextWatcher(this.shortDescriptionField, null, null, null, mTaxListener);
            TextViewBindingAdapter.setTextWatcher(this.productSku, null, null, null, mVisibilityListener);
            TextBindingAdapters.setRequiredHint(this.skuLayout,
                    this.skuLayout.getResources().getString(R.string.sku));
            TextViewBindingAdapter.setTextWatcher(this.specialPriceField, null, null, null, mStockListener);
            // This field has both a click listener (id 2, which opens pickDate) and a text
            // watcher, so a picked date that sets its text is also written back. The to-date field
            // below is wired the same way with id 3.
            this.specialPriceFromField.setOnClickListener(mAndroidViewViewOnClickListener2);
            TextViewBindingAdapter.setTextWatcher(this.specialPriceFromField, null, null, null, mSpecialPriceListener);
            this.specialPriceToField.setOnClickListener(mAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.specialPriceToField, null, null, null, mTitleListener);
            TextViewBindingAdapter.setTextWatcher(this.stockQtyField, null, null, null, mImageListener);
            TextBindingAdapters.setRequiredHint(this.stockCountLayout,
                    this.stockCountLayout.getResources().getString(R.string.stock_count));
            this.stockHeading.setOnClickListener(mAndroidViewViewOnClickListener12);
            this.submitButton.setOnClickListener(mAndroidViewViewOnClickListener16);
            TextViewBindingAdapter.setTextWatcher(this.linksTitleField, null, null, null, mDownloadableListener);
            TextViewBindingAdapter.setTextWatcher(this.samplesTitleField, null, null, null, mLinkListener);
            this.addCrossSellProductsButton.setOnClickListener(mAndroidViewViewOnClickListener20);
            this.upsellProductsHeading.setOnClickListener(mAndroidViewViewOnClickListener5);
            TextViewBindingAdapter.setTextWatcher(this.weightField, null, null, null, mSampleListener);
            this.weightHeading.setOnClickListener(mAndroidViewViewOnClickListener10);
            CompoundButtonBindingAdapter.setListeners(this.weightSwitchBtn, null, mUrlListener);
        }
        // Applies the draft-derived visibility and hints. The purchase-limit layout here shares
        // its visibility with its heading, so a draft rebind overrides any open or closed state
        // that onItemClick case 6 set.
        if ((dirtyFlags & 0x202L) != 0L) {
            this.crossSellProductsHeading.setVisibility(crossSellVisibility);
            TextBindingAdapters.setRequiredHint(this.priceLayout, priceHint);
            this.productPurchaseLimitHeading.setVisibility(purchaseLimitVisibility);
            this.purchaseLimitLayout.setVisibility(purchaseLimitVisibility);
            this.relatedProductsHeading.setVisibility(relatedVisibility);
            this.scrollView.setVisibility(draftVisibility);
            this.skuLayout.setVisibility(skuVisibility);
            this.specialPriceField.setHint(specialPriceHint);
            this.submitButton.setVisibility(draftVisibility);
            this.upsellProductsHeading.setVisibility(upsellVisibility);
            TextBindingAdapters.setRequiredHint(this.weightLayout, weightHint);
        }
        // setText in the data-binding adapter skips the update when the text is unchanged, so
        // writing back an edit does not reset the cursor in the field being typed in.
        if ((dirtyFlags & 0x203L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionEdit, description);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, linksPurchasedSeparately);
            TextViewBindingAdapter.setText(this.metaDescriptionField, metaDescription);
            TextViewBindingAdapter.setText(this.metaKeywordField, metaKeyword);
            TextViewBindingAdapter.setText(this.metaTitleField, metaTitle);
            TextViewBindingAdapter.setText(this.priceField, price);
            TextViewBindingAdapter.setText(this.productName, name);
            TextViewBindingAdapter.setText(this.purchaseLimitField, purchaseLimit);
            TextViewBindingAdapter.setText(this.shortDescriptionField, shortDescription);
            TextViewBindingAdapter.setText(this.productSku, sku);
            TextViewBindingAdapter.setText(this.specialPriceField, specialPrice);
            TextViewBindingAdapter.setText(this.specialPriceFromField, specialPriceFrom);
            TextViewBindingAdapter.setText(this.specialPriceToField, specialPriceTo);
            CompoundButtonBindingAdapter.setChecked(this.statusDisabled, statusDisabled);
            CompoundButtonBindingAdapter.setChecked(this.statusEnabled, statusEnabled);
            TextViewBindingAdapter.setText(this.stockQtyField, qty);
            TextViewBindingAdapter.setText(this.linksTitleField, linksTitle);
            TextViewBindingAdapter.setText(this.samplesTitleField, samplesTitle);
            TextViewBindingAdapter.setText(this.weightField, weight);
        }
        // The two visibility values are opposites only for 0 and positive quantities; see the
        // example above for negatives.
        if ((0x204L & dirtyFlags) != 0L) {
            this.mboundView10.setVisibility(positiveQuantityVisibility);
            this.mboundView16.setVisibility(zeroQuantityVisibility);
            this.mboundView26.setVisibility(zeroQuantityVisibility);
            this.statusGroup.setVisibility(positiveQuantityVisibility);
        }
        // Shares mask 0x303 with the computation above, so the switch state and the container
        // visibility always change together.
        if ((dirtyFlags & 0x303L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, downloadable);
            this.mboundView19.setVisibility(downloadableVisibility);
        }
        // The progress bar and the submit button's enabled state come from the one loading value,
        // so they cannot get out of step.
        if ((0x220L & dirtyFlags) != 0L) {
            this.mboundView27.setVisibility(progressVisibility);
            this.submitButton.setEnabled(saveEnabled);
        }
        // Reached for featured-flag changes (0x40) as well as whole Product, draft and full
        // refreshes.
        if ((dirtyFlags & 0x243L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.featuredSpinner, selectedPosition);
        }
        // Example: a Product whose hasWeight() is false disables weightField and unchecks
        // weightSwitchBtn in the same pass.
        if ((dirtyFlags & 0x283L) != 0L) {
            this.weightField.setEnabled(hasWeight);
            CompoundButtonBindingAdapter.setChecked(this.weightSwitchBtn, hasWeight);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductDetails((Product) object, fieldId);
            case 1:
                return onChangePurchaseDraft((ProductFormData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProductDetails(Product ProductDetails, int fieldId) {
        // Field id 0 is the data-binding id for a change of the whole object, so it sets 0x1,
        // which reruns every product-driven block.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // This property reruns only the featured spinner block, through mask 0x243.
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 106) {
            // This property reruns only the weight field and weight switch block, through mask
            // 0x283.
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // This property reruns only the mboundView18 and mboundView19 block, through mask
            // 0x303.
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Other Product properties return false and cause no rebind, so views bound to them
        // refresh only on a whole-object change of the Product or draft.
        return false;
    }

    /**
     * Only whole-object changes of the draft set a bit. Single draft properties are ignored here
     * and reach the views only through a full notice or setFormData.
     */
    public final boolean onChangePurchaseDraft(ProductFormData PurchaseDraft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Section headers toggle their section and swap the arrow drawable; opening a section scrolls to it after a delay.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // The host is read at click time, so clicks before setFormHost, or after it is set to
        // null, are ignored. Every case except 21 needs only the host.
        ProductFormHost orderdetailsactivity = this.mFormHost;
        // Source ids and their views: 1 basicInformationHeading, 2 and 3 the special price from
        // and to fields, 4 productCategoryHeading, 5 selectCategoriesButton, 6
        // productPurchaseLimitHeading, 7 stockHeading, 8 weightHeading, 9 imagesHeading, 10
        // addImageButton, 11 downloadableHeading, 12 mboundView20, 13 mboundView22, 14 seoHeading,
        // 15 relatedProductsHeading, 16 addRelatedProductsButton, 17 upsellProductsHeading, 18
        // addUpsellProductsButton, 19 crossSellProductsHeading, 20 addCrossSellProductsButton and
        // 21 submitButton.
        switch(sourceId) {
            case 1: {
                if (orderdetailsactivity != null) {
                    // The section and heading are looked up through the host's content binding,
                    // not through this binding's fields, and the later toggles do the same.
                    ViewGroup basicInformation = orderdetailsactivity.mContext.getMContentViewBinding().basicInformation;
                    if (basicInformation.getVisibility() == View.VISIBLE) {
                        basicInformation.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().basicInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        // Collapsing shows the down arrow and breaks out early, so no scroll is
                        // posted; only opening a section schedules one.
                        break;
                    }
                    basicInformation.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().basicInformationHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    // A no-argument Handler posts to the current thread's looper, so the runnable
                    // runs 200 ms after this click returns instead of inside it. Each section case
                    // uses its own runnable type with the same delay.
                    new Handler().postDelayed(new BasicInfoScrollRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 2: {
                if (orderdetailsactivity != null) {
                    // Both date fields pass their own view, so pickDate can tell which field to
                    // fill.
                    orderdetailsactivity.pickDate(view);
                }
                break;
            }
            case 3: {
                if (orderdetailsactivity != null) {
                    orderdetailsactivity.pickDate(view);
                }
                break;
            }
            case 4: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern as case 1, for the category section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().productCategoryInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().productCategoryHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().productCategoryHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new CategoryScrollRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 5: {
                if (orderdetailsactivity != null) {
                    // Delegates the category choice entirely to the host.
                    orderdetailsactivity.selectCategories();
                }
                break;
            }
            case 6: {
                if (orderdetailsactivity != null) {
                    // The same layout's visibility is also set by executeBindings from the draft's
                    // purchase-limit flag, so a later draft rebind overrides this toggle.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().purchaseLimitLayout;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().productPurchaseLimitHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().productPurchaseLimitHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new ScrollToPurchaseLimitTask(orderdetailsactivity), 200L);
                }
                break;
            }
            case 7: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern, for the stock section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().stockInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().stockHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().stockHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new StockArrowRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 8: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern, for the weight section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().weightInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().weightHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().weightHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new WeightArrowRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 9: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern, for the images section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().imagesInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().imagesHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().imagesHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new ImagesScrollRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 10: {
                if (orderdetailsactivity != null) {
                    // Adding an image is handled entirely by the host.
                    orderdetailsactivity.addImage();
                }
                break;
            }
            case 11: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern, for the downloadable section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().downloadableInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().downloadableHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().downloadableHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new DownloadableScrollRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 12: {
                if (orderdetailsactivity != null) {
                    // The link list is read through the host's form data, which is not necessarily
                    // the mFormData this binding renders.
                    ProductFormData formData = orderdetailsactivity.mContext.getProductFormData();
                    Product product;
                    ArrayList<DownloadableLink> links;
                    if (formData != null && (product = formData.getProductData()) != null) {
                        links = product.getLinkData();
                    } else {
                        links = null;
                    }
                    // Creates an empty list when the product has none, so the add below has
                    // somewhere to go. This path calls getProductFormData().getProductData() again
                    // without the null checks above.
                    if (links == null) {
                        Product editedProduct = orderdetailsactivity.mContext.getProductFormData().getProductData();
                        editedProduct.setLinkData(new ArrayList<>());
                        // Tells observers of the product that one of its properties changed. This
                        // binding's onChangeProductDetails does not act on that id, so no rebind
                        // is triggered from here.
                        editedProduct.notifyPropertyChanged(94);
                    }
                    // Appends a blank link in place and then refreshes the whole list, because no
                    // item position is reported to the adapter. A RecyclerView with no adapter yet
                    // is left alone.
                    orderdetailsactivity.mContext.getProductFormData().getProductData().getLinkData().add(new DownloadableLink());
                    RecyclerView linksRv = orderdetailsactivity.mContext.getMContentViewBinding().linksRv;
                    RecyclerView.Adapter<?> adapter = linksRv.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 13: {
                if (orderdetailsactivity != null) {
                    // Same flow as case 12 for samples, but here every step checks the form data
                    // and product for null.
                    ProductFormData formData = orderdetailsactivity.mContext.getProductFormData();
                    Product product;
                    ArrayList<DownloadableSample> samples;
                    if (formData != null && (product = formData.getProductData()) != null) {
                        samples = product.getSampleData();
                    } else {
                        samples = null;
                    }
                    // The list is created only when both the form data and its product exist;
                    // otherwise nothing changes and the checks below find no list.
                    if (samples == null) {
                        ProductFormData currentData = orderdetailsactivity.mContext.getProductFormData();
                        if (currentData != null) {
                            Product currentProduct = currentData.getProductData();
                            if (currentProduct != null) {
                                currentProduct.setSampleData(new ArrayList<>());
                                currentProduct.notifyPropertyChanged(101);
                            }
                        }
                    }
                    // Reads the list again, so the add below uses the list that setSampleData just
                    // stored.
                    ProductFormData latestData = orderdetailsactivity.mContext.getProductFormData();
                    Product latestProduct;
                    ArrayList<DownloadableSample> latestSamples;
                    if (latestData != null && (latestProduct = latestData.getProductData()) != null) {
                        latestSamples = latestProduct.getSampleData();
                    } else {
                        latestSamples = null;
                    }
                    if (latestSamples == null) {
                        // Reached only when there is no form data or no product, since the block
                        // above creates a list whenever both exist.
                        throw new NullPointerException();
                    }
                    // Appends a blank sample, then refreshes the samples list in full if it has an
                    // adapter.
                    latestSamples.add(new DownloadableSample());
                    RecyclerView samplesRv = orderdetailsactivity.mContext.getMContentViewBinding().samplesRv;
                    RecyclerView.Adapter<?> adapter = samplesRv.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 14: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern, for the SEO section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().seoInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().seoHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().seoHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new SeoArrowRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 15: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern, for the related products section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().relatedProductsInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().relatedProductsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().relatedProductsHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new ScrollToRelatedProductsTask(orderdetailsactivity), 200L);
                }
                break;
            }
            case 16: {
                if (orderdetailsactivity != null) {
                    // The string tells the host which product list to open; cases 18 and 20 pass
                    // "upsell" and "crosssell" to the same method.
                    orderdetailsactivity.openAssignedProductsFragment("related");
                }
                break;
            }
            case 17: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern, for the upsell section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().upsellProductsInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().upsellProductsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().upsellProductsHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new UpsellArrowRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 18: {
                if (orderdetailsactivity != null) {
                    orderdetailsactivity.openAssignedProductsFragment("upsell");
                }
                break;
            }
            case 19: {
                if (orderdetailsactivity != null) {
                    // Same toggle pattern, for the cross-sell section.
                    ViewGroup information = orderdetailsactivity.mContext.getMContentViewBinding().crossSellProductsInformation;
                    if (information.getVisibility() == View.VISIBLE) {
                        information.setVisibility(View.GONE);
                        orderdetailsactivity.mContext.getMContentViewBinding().crossSellProductsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    information.setVisibility(View.VISIBLE);
                    AppCompatTextView header = orderdetailsactivity.mContext.getMContentViewBinding().crossSellProductsHeading;
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(orderdetailsactivity.mContext, R.drawable.ic_up_arrow_grey_wrapper),
                            null);
                    new Handler().postDelayed(new CrossSellScrollRunnable(orderdetailsactivity), 200L);
                }
                break;
            }
            case 20: {
                if (orderdetailsactivity != null) {
                    orderdetailsactivity.openAssignedProductsFragment("crosssell");
                }
                break;
            }
            case 21: {
                // Saving uses this binding's own draft, not the host's form data, and needs both
                // that draft and the host. The product passed in may still be null if the draft
                // has none.
                ProductFormData purchaseDraft = this.mFormData;
                if (orderdetailsactivity != null && purchaseDraft != null) {
                    orderdetailsactivity.saveProduct(purchaseDraft.getProductData());
                }
                break;
            }
            default:
                // Ids outside 1 to 21 do nothing.
                break;
        }
    }
}
