/*
 * Abstract data binding that holds the views of a long edit form: text inputs, buttons, two image
 * views, a country spinner, a scroll view and several heading-plus-container section pairs. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * keeps the supplied views in public final fields. The mutable fields hold the bound values: a
 * ShopSettings, a SellerProfileImageHelper, a loading flag and a flag image string. The setters
 * are abstract, so a concrete subclass decides how each value reaches the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.order.ShopSettings;
import app.seller.ui.SellerProfileImageHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * Filled from the argument passed as nameField. Every view field takes the argument in a fixed
     * constructor position, whatever that argument is named.
     */
    public final TextInputEditText accountNoEt;

    /**
     * Receives the constructor's confirmButton argument.
     */
    public final Button addBannerBtn;

    /**
     * Receives the constructor's cancelButton argument.
     */
    public final Button addLogoBtn;

    /**
     * Receives the statusText argument, not statusLabel.
     */
    public final TextView backgroundColorTv;

    public final TextInputEditText bankBranchEt;

    public final TextInputEditText bankNameEt;

    public final ImageView bannerIv;

    public final LinearLayoutCompat basicInformation;

    public final AppCompatTextView basicInformationHeading;

    /**
     * Receives the deleteButton argument.
     */
    public final Button chooseColorBtn;

    public final TextInputEditText contactNoEt;

    /**
     * The form's only spinner, taken from countrySpinner.
     */
    public final AppCompatSpinner countrySp;

    public final TextInputEditText descriptionEt;

    public final TextInputEditText facebookEt;

    public final AppCompatTextView imageAndThemeHeading;

    public final LinearLayoutCompat imageAndThemeInformation;

    public final TextInputEditText instagramEt;

    public final ImageView logoIv;

    /**
     * Receives the headerLayout argument.
     */
    public final RelativeLayout mainContainer;

    public final TextInputEditText metaDescriptionEt;

    public final TextInputEditText metaKeywordEt;

    public final AppCompatTextView paymentInfoHeading;

    public final LinearLayoutCompat paymentInfoInformation;

    public final TextInputEditText pinterestEt;

    public final AppCompatTextView policiesHeading;

    public final LinearLayoutCompat policiesInformation;

    public final TextInputEditText returnPolicyEt;

    /**
     * Receives the submitButton argument.
     */
    public final Button saveBtn;

    public final NestedScrollView scrollView;

    public final AppCompatTextView seoHeading;

    public final LinearLayoutCompat seoInformation;

    public final TextInputEditText shippingPolicyEt;

    public final TextInputEditText shopLocalityEt;

    public final TextInputEditText shopTitleEt;

    public final AppCompatTextView socialProfilesHeading;

    public final LinearLayoutCompat socialProfilesInformation;

    public final TextInputEditText taxVatNumberEt;

    public final TextInputEditText twitterEt;

    public final TextInputEditText vimeoEt;

    public final TextInputEditText youtubeEt;

    /**
     * Public and nullable. The constructor leaves it null, so code that reads it must allow for
     * null.
     */
    public ShopSettings shopSettings;

    /**
     * Also left null by the constructor; only its declared type is known here.
     */
    public SellerProfileImageHelper itemModel;

    /**
     * Boxed, so it holds null as well as true or false.
     */
    public Boolean loading;

    /** The chosen country's flag image. */
    public String flagImage;

    /**
     * Stores views by argument position only. For example, nameField becomes accountNoEt and
     * cityField becomes descriptionEt, so callers must pass the views in exactly the order these
     * assignments expect.
     */
    public FormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText nameField, TextInputLayout nameFieldLayout,
            Button confirmButton, Button cancelButton,
            AppCompatTextView statusLabel, TextView statusText, TextInputEditText emailField,
            TextInputLayout emailFieldLayout, TextInputEditText phoneField, TextInputLayout phoneFieldLayout,
            ImageView avatarImage, LinearLayoutCompat optionsLayout, AppCompatTextView titleText,
            Button deleteButton, TextInputEditText addressField, TextInputLayout addressFieldLayout,
            AppCompatSpinner countrySpinner, AppCompatTextView countryLabel, TextInputEditText cityField,
            TextInputLayout cityFieldLayout, TextInputEditText zipField, AppCompatTextView zipLabel,
            TextInputLayout zipFieldLayout, AppCompatTextView priceText, LinearLayoutCompat extrasLayout,
            TextInputEditText noteField, AppCompatTextView noteLabel, TextInputLayout noteFieldLayout,
            AppCompatTextView thumbLabel, ImageView thumbImage, RelativeLayout headerLayout,
            TextInputEditText codeField, TextInputLayout codeFieldLayout, TextInputEditText quantityField,
            TextInputLayout quantityFieldLayout, AppCompatTextView summaryText, LinearLayoutCompat sectionLayout,
            TextInputEditText weightField, AppCompatTextView weightLabel, TextInputLayout weightFieldLayout,
            AppCompatTextView rateText, LinearLayoutCompat sectionLayoutAlt, TextInputEditText sizeField,
            TextInputLayout sizeFieldLayout, Button submitButton, LinearLayoutCompat contentLayout,
            NestedScrollView scrollView, AppCompatTextView footerText, LinearLayoutCompat buttonsLayout,
            TextInputEditText line1Field, TextInputLayout line1FieldLayout, TextInputEditText line2Field,
            TextInputLayout line2FieldLayout, TextInputEditText cityFieldAlt, TextInputLayout cityFieldAltLayout,
            AppCompatTextView labelText, LinearLayoutCompat labelLayout, TextInputEditText postalField,
            TextInputLayout postalFieldLayout, TextInputEditText regionField, AppCompatTextView regionLabel,
            TextInputLayout regionFieldLayout, TextInputEditText phoneFieldAlt, AppCompatTextView phoneAltLabel,
            TextInputLayout phoneFieldAltLayout, AppCompatTextView notesLabel, TextInputLayout notesFieldLayout,
            TextInputEditText notesField) {
        // Must run before anything else. It hands ViewDataBinding the root and the number of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNoEt = nameField;
        this.addBannerBtn = confirmButton;
        this.addLogoBtn = cancelButton;
        this.backgroundColorTv = statusText;
        this.bankBranchEt = emailField;
        this.bankNameEt = phoneField;
        this.bannerIv = avatarImage;
        this.basicInformation = optionsLayout;
        this.basicInformationHeading = titleText;
        this.chooseColorBtn = deleteButton;
        this.contactNoEt = addressField;
        this.countrySp = countrySpinner;
        this.descriptionEt = cityField;
        this.facebookEt = zipField;
        this.imageAndThemeHeading = priceText;
        this.imageAndThemeInformation = extrasLayout;
        this.instagramEt = noteField;
        this.logoIv = thumbImage;
        this.mainContainer = headerLayout;
        this.metaDescriptionEt = codeField;
        this.metaKeywordEt = quantityField;
        this.paymentInfoHeading = summaryText;
        this.paymentInfoInformation = sectionLayout;
        this.pinterestEt = weightField;
        this.policiesHeading = rateText;
        this.policiesInformation = sectionLayoutAlt;
        this.returnPolicyEt = sizeField;
        this.saveBtn = submitButton;
        this.scrollView = scrollView;
        this.seoHeading = footerText;
        this.seoInformation = buttonsLayout;
        this.shippingPolicyEt = line1Field;
        this.shopLocalityEt = line2Field;
        this.shopTitleEt = cityFieldAlt;
        this.socialProfilesHeading = labelText;
        this.socialProfilesInformation = labelLayout;
        this.taxVatNumberEt = postalField;
        this.twitterEt = regionField;
        this.vimeoEt = phoneFieldAlt;
        this.youtubeEt = notesField;
    }

    /**
     * Accepts the ShopSettings value for the form; the behaviour is supplied by the subclass.
     */
    public abstract void setViewModel(ShopSettings ViewModel);

    /** Shows the chosen country's flag. */
    public abstract void setFlagImage(String flagImage);

    /**
     * Abstract; how the image helper is kept or used is left to the subclass.
     */
    public abstract void setItemModel(SellerProfileImageHelper ItemModel);

    /**
     * No field in this class holds the title, so storing or showing it is left to the subclass.
     */
    public abstract void setTitle(String Title);

    /**
     * Abstract; whether it also updates the loading field is up to the subclass.
     */
    public abstract void setLoading(Boolean Loading);

    /**
     * Returns the field as is, which is null until something assigns loading.
     */
    public Boolean getLoading() {
        return loading;
    }

}
