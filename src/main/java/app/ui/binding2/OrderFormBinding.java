/*
 * Abstract data-binding base for the product editing form. A concrete subclass passes every view
 * of the layout into the constructor, which keeps most of them as public final fields for screen
 * code to reach. The form's state lives in four protected bindable variables: quantity, loading
 * flag, form data and form host. The getters here read them, and only the abstract setters write
 * them, so storing a value and scheduling a rebind are left to the subclass. setTypeAdapter is the
 * one method that acts on a view directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.order.ProductFormData;
import app.seller.ui.ProductFormHost;
import android.widget.SpinnerAdapter;

public abstract class OrderFormBinding extends ViewDataBinding {

    /**
     * Boxed, so null is a legal value: the id of the product being edited (0 while adding one).
     */
    protected Integer mQuantity;

    /**
     * This is a boxed Boolean, so it can hold null as well as true or false. getLoading and
     * isLoading both return it as is, and unboxing a null result in a condition throws
     * NullPointerException.
     */
    protected Boolean mLoading;

    /**
     * Nothing in this class assigns this field, so it stays null until the subclass's setFormData
     * stores a value. Code that reads product data through getFormData has to allow for null.
     */
    protected ProductFormData mFormData;

    /**
     * Like mFormData, this is assigned only by the subclass's setter and is null until then.
     */
    protected ProductFormHost mFormHost;

    /**
     * Every view field is public final and set once in the constructor from the argument of the
     * same name, so a field is null only if the caller passed null.
     */
    public final Button addImageButton;
    public final AppCompatSpinner attributeSetSp;
    /**
     * Headings and their LinearLayoutCompat containers come in pairs for each form section (basic
     * information, images, category, stock, weight, SEO and others). This class holds them but
     * never changes their visibility itself.
     */
    public final LinearLayoutCompat basicInformation;
    public final AppCompatTextView basicInformationHeading;
    public final RecyclerView categoryRv;
    public final Button selectCategoriesButton;
    public final AppCompatTextView crossSellProductsHeading;
    public final LinearLayoutCompat crossSellProductsInformation;
    public final Button addUpsellProductsButton;
    public final TextInputEditText descriptionEdit;
    public final TextInputLayout descriptionLayout;
    public final AppCompatTextView downloadableHeading;
    public final LinearLayoutCompat downloadableInformation;
    public final AppCompatTextView imagesHeading;
    public final LinearLayoutCompat imagesInformation;
    public final RecyclerView linksRv;
    public final RelativeLayout titleView;
    public final TextInputEditText metaDescriptionField;
    public final TextInputEditText metaKeywordField;
    public final TextInputEditText metaTitleField;
    public final AppCompatSpinner featuredSpinner;
    public final TextInputEditText priceField;
    public final TextInputLayout priceLayout;
    public final AppCompatTextView productCategoryHeading;
    public final LinearLayoutCompat productCategoryInformation;
    public final RecyclerView productImageRv;
    public final TextInputEditText productName;
    public final TextInputLayout nameLayout;
    public final AppCompatTextView productPurchaseLimitHeading;
    public final LinearLayoutCompat purchaseLimitLayout;
    /**
     * This spinner is the target of setTypeAdapter; no other code in this class touches it.
     */
    public final AppCompatSpinner productTypeSp;
    public final TextInputEditText purchaseLimitField;
    public final Button addRelatedProductsButton;
    public final AppCompatTextView relatedProductsHeading;
    public final LinearLayoutCompat relatedProductsInformation;
    public final RecyclerView samplesRv;
    public final NestedScrollView scrollView;
    public final AppCompatTextView seoHeading;
    public final LinearLayoutCompat seoInformation;
    public final TextInputEditText shortDescriptionField;
    public final TextInputEditText productSku;
    public final TextInputLayout skuLayout;
    public final TextInputEditText specialPriceField;
    public final TextInputEditText specialPriceFromField;
    public final TextInputEditText specialPriceToField;
    /**
     * The two radio buttons and their group are stored separately, so code can check either button
     * directly or read the group's checked id.
     */
    public final RadioButton statusDisabled;
    public final RadioButton statusEnabled;
    public final RadioGroup statusGroup;
    public final AppCompatSpinner stockAvailabilitySp;
    public final TextInputEditText stockQtyField;
    public final TextInputLayout stockCountLayout;
    public final AppCompatTextView stockHeading;
    public final LinearLayoutCompat stockInformation;
    public final Button submitButton;
    public final AppCompatSpinner taxClassSp;
    public final TextInputEditText linksTitleField;
    public final TextInputEditText samplesTitleField;
    public final Button addCrossSellProductsButton;
    public final AppCompatTextView upsellProductsHeading;
    public final LinearLayoutCompat upsellProductsInformation;
    public final AppCompatSpinner visibilitySp;
    public final TextInputEditText weightField;
    public final AppCompatTextView weightHeading;
    public final LinearLayoutCompat weightInformation;
    /**
     * This class registers no change listener on the switch.
     */
    public final Switch weightSwitchBtn;
    public final TextInputLayout weightLayout;

    // Some of the views passed in here are not kept as fields.
    public OrderFormBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final Button addImageButton,
            final AppCompatSpinner attributeSetSp,
            final LinearLayoutCompat basicInformation,
            final AppCompatTextView basicInformationHeading,
            final RecyclerView categoryRv,
            final Button selectCategoriesButton,
            final AppCompatTextView crossSellProductsHeading,
            final LinearLayoutCompat crossSellProductsInformation,
            final Button addUpsellProductsButton,
            final TextInputEditText descriptionEdit,
            final TextInputLayout descriptionLayout,
            final AppCompatTextView downloadableHeading,
            final LinearLayoutCompat downloadableInformation,
            final AppCompatTextView imagesHeading,
            final LinearLayoutCompat imagesInformation,
            final LinearLayoutCompat layoutSaveBtn,
            final RecyclerView linksRv,
            final RelativeLayout titleView,
            final TextInputEditText metaDescriptionField,
            final TextInputLayout metaDescriptionTil,
            final TextInputEditText metaKeywordField,
            final TextInputLayout metaKeywordTil,
            final TextInputEditText metaTitleField,
            final TextInputLayout metaTitleTil,
            final AppCompatSpinner featuredSpinner,
            final TextInputEditText priceField,
            final TextInputLayout priceLayout,
            final AppCompatTextView productCategoryHeading,
            final LinearLayoutCompat productCategoryInformation,
            final RecyclerView productImageRv,
            final TextInputEditText productName,
            final TextInputLayout nameLayout,
            final AppCompatTextView productPurchaseLimitHeading,
            final LinearLayoutCompat purchaseLimitLayout,
            final AppCompatSpinner productTypeSp,
            final TextInputEditText purchaseLimitField,
            final TextInputLayout purchaseLimitTil,
            final Button addRelatedProductsButton,
            final AppCompatTextView relatedProductsHeading,
            final LinearLayoutCompat relatedProductsInformation,
            final RecyclerView samplesRv,
            final NestedScrollView scrollView,
            final AppCompatTextView seoHeading,
            final LinearLayoutCompat seoInformation,
            final TextInputEditText shortDescriptionField,
            final TextInputLayout shortDescriptionTil,
            final TextInputEditText productSku,
            final TextInputLayout skuLayout,
            final TextInputEditText specialPriceField,
            final TextInputEditText specialPriceFromField,
            final TextInputLayout specialPriceFromTil,
            final TextInputLayout specialPriceTil,
            final TextInputEditText specialPriceToField,
            final TextInputLayout specialPriceToTil,
            final RadioButton statusDisabled,
            final RadioButton statusEnabled,
            final RadioGroup statusGroup,
            final AppCompatSpinner stockAvailabilitySp,
            final TextInputEditText stockQtyField,
            final TextInputLayout stockCountLayout,
            final AppCompatTextView stockHeading,
            final LinearLayoutCompat stockInformation,
            final Button submitButton,
            final AppCompatSpinner taxClassSp,
            final TextInputEditText linksTitleField,
            final TextInputLayout titleOfLinkTil,
            final TextInputEditText samplesTitleField,
            final TextInputLayout titleOfSampleTil,
            final Button addCrossSellProductsButton,
            final AppCompatTextView upsellProductsHeading,
            final LinearLayoutCompat upsellProductsInformation,
            final AppCompatSpinner visibilitySp,
            final TextInputEditText weightField,
            final AppCompatTextView weightHeading,
            final LinearLayoutCompat weightInformation,
            final Switch weightSwitchBtn,
            final TextInputLayout weightLayout
    ) {
        // ViewDataBinding takes the binding component, the root view and the number of observable
        // fields the binding watches; the subclass chooses that count.
        super(bindingComponent, root, localFieldCount);
        // The view parameters are positional. Many share a type, so inserting or swapping one
        // shifts later arguments without a compile error. The layouts of the fields found by id
        // get no field.
        this.addImageButton = addImageButton;
        this.attributeSetSp = attributeSetSp;
        this.basicInformation = basicInformation;
        this.basicInformationHeading = basicInformationHeading;
        this.categoryRv = categoryRv;
        this.selectCategoriesButton = selectCategoriesButton;
        this.crossSellProductsHeading = crossSellProductsHeading;
        this.crossSellProductsInformation = crossSellProductsInformation;
        this.addUpsellProductsButton = addUpsellProductsButton;
        this.descriptionEdit = descriptionEdit;
        this.descriptionLayout = descriptionLayout;
        this.downloadableHeading = downloadableHeading;
        this.downloadableInformation = downloadableInformation;
        this.imagesHeading = imagesHeading;
        this.imagesInformation = imagesInformation;
        // layoutSaveBtn, passed between imagesInformation and linksRv, is dropped, so the
        // save-button container cannot be reached through this binding.
        this.linksRv = linksRv;
        this.titleView = titleView;
        // metaDescriptionTil, metaKeywordTil and metaTitleTil are dropped and only their edit
        // texts become fields, so errors or hints on those three layouts cannot be set through
        // this binding.
        this.metaDescriptionField = metaDescriptionField;
        this.metaKeywordField = metaKeywordField;
        this.metaTitleField = metaTitleField;
        this.featuredSpinner = featuredSpinner;
        this.priceField = priceField;
        this.priceLayout = priceLayout;
        this.productCategoryHeading = productCategoryHeading;
        this.productCategoryInformation = productCategoryInformation;
        this.productImageRv = productImageRv;
        this.productName = productName;
        this.nameLayout = nameLayout;
        this.productPurchaseLimitHeading = productPurchaseLimitHeading;
        this.purchaseLimitLayout = purchaseLimitLayout;
        this.productTypeSp = productTypeSp;
        // purchaseLimitTil is dropped; only purchaseLimitField is kept.
        this.purchaseLimitField = purchaseLimitField;
        this.addRelatedProductsButton = addRelatedProductsButton;
        this.relatedProductsHeading = relatedProductsHeading;
        this.relatedProductsInformation = relatedProductsInformation;
        this.samplesRv = samplesRv;
        this.scrollView = scrollView;
        this.seoHeading = seoHeading;
        this.seoInformation = seoInformation;
        // shortDescriptionTil is dropped.
        this.shortDescriptionField = shortDescriptionField;
        this.productSku = productSku;
        this.skuLayout = skuLayout;
        // specialPriceFromTil and specialPriceTil arrive in that order between
        // specialPriceFromField and specialPriceToField, and specialPriceToTil follows
        // specialPriceToField. All three are dropped, so no special-price layout is kept.
        this.specialPriceField = specialPriceField;
        this.specialPriceFromField = specialPriceFromField;
        this.specialPriceToField = specialPriceToField;
        this.statusDisabled = statusDisabled;
        this.statusEnabled = statusEnabled;
        this.statusGroup = statusGroup;
        this.stockAvailabilitySp = stockAvailabilitySp;
        this.stockQtyField = stockQtyField;
        this.stockCountLayout = stockCountLayout;
        this.stockHeading = stockHeading;
        this.stockInformation = stockInformation;
        this.submitButton = submitButton;
        this.taxClassSp = taxClassSp;
        // titleOfLinkTil and titleOfSampleTil are dropped; only linksTitleField and
        // samplesTitleField are kept.
        this.linksTitleField = linksTitleField;
        this.samplesTitleField = samplesTitleField;
        this.addCrossSellProductsButton = addCrossSellProductsButton;
        this.upsellProductsHeading = upsellProductsHeading;
        this.upsellProductsInformation = upsellProductsInformation;
        this.visibilitySp = visibilitySp;
        this.weightField = weightField;
        this.weightHeading = weightHeading;
        this.weightInformation = weightInformation;
        this.weightSwitchBtn = weightSwitchBtn;
        // Nothing runs after the assignments, so the constructor attaches no listener or adapter
        // to any view.
        this.weightLayout = weightLayout;
    }

    /**
     * Returns the stored boxed value unchanged, including null; there is no default.
     */
    public Integer getQuantity() {
        return mQuantity;
    }

    /**
     * getLoading and isLoading read the same field, so both give the same result. isLoading
     * returns Boolean rather than boolean, so a null value reaches the caller as null.
     */
    public Boolean getLoading() {
        return mLoading;
    }

    public Boolean isLoading() {
        return mLoading;
    }

    /**
     * Returns the stored reference itself, or null if setFormData has not stored one.
     */
    public ProductFormData getFormData() {
        return mFormData;
    }

    /**
     * Returns the stored host reference, or null before setFormHost has stored one.
     */
    public ProductFormHost getFormHost() {
        return mFormHost;
    }

    /** The product types offered, shown by the type spinner. */
    public void setTypeAdapter(SpinnerAdapter adapter) {
        // The adapter is applied straight to productTypeSp rather than through a bindable
        // variable, so it takes effect at once and requests no rebind. Each call replaces the
        // spinner's previous adapter.
        productTypeSp.setAdapter(adapter);
    }

    /**
     * The four setters are abstract; the getters above only reflect what an implementation stores
     * in the matching protected field.
     */
    public abstract void setQuantity(
        Integer quantity
    );

    public abstract void setLoading(
        Boolean loading
    );

    public abstract void setFormData(
        ProductFormData formData
    );

    public abstract void setFormHost(
        ProductFormHost formHost
    );
}
