/*
 * Abstract base for the generated company info sheet binding, holding its views as final fields
 * and three variables for the concrete binding to fill. The constructor passes the component, root
 * and local field count to ViewDataBinding and stores the 55 views it receives. Seven further
 * fields are second names for views already among those 55. For example, addBannerBtn and
 * saveButton hold the same Button. The getters read the public fields directly, and the three
 * setters are left abstract.
 */
package app.ui.binding3;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;

import app.quote.ui.CompanyInfoPresenter;
import app.supplier.CompanyInfo;

/**
 * Base of the company info sheet's binding (fragment_company_info_bottom_sheet): its views, under the names the
 * binding uses and, for the views the sheet and its presenter reach, under theirs, and its three variables.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Same object as addBannerBtn, so a click listener, text or visibility set through either name
     * changes this one button.
     */
    public final Button saveButton;
    /**
     * Shared with bannerIv, so an image loaded through either field appears in this one ImageView.
     */
    public final ImageView avatarView;
    public final LinearLayout basicInformation;
    public final AppCompatTextView basicInformationHeading;
    public final TextInputEditText nameInput;
    public final TextInputLayout certificationTil;
    public final AppCompatTextView companyBannerHeading;
    public final AppCompatTextView companyLogoHeading;
    public final TextInputLayout companyNameTil;
    public final TextInputEditText emailInput;
    public final TextInputLayout companyTaglineTil;
    public final TextInputEditText phoneInput;
    public final TextInputLayout companyTeamSizeTil;
    public final LinearLayout corporateAddress;
    public final AppCompatTextView corporateAddressCountryHeading;
    public final AppCompatTextView corporateAddressHeading;
    public final AppCompatTextView corporateAddressStateError;
    public final AppCompatTextView titleText;
    public final TextInputEditText ageInput;
    public final TextInputLayout corporateCityTil;
    public final AppCompatSpinner corporateCountrySp;
    public final TextInputEditText countryInput;
    /**
     * This field doubles as corporateStateSp, and stateLayout below doubles as corporateStateTil.
     * The state spinner and the corporate state controls are therefore the same pair of views.
     */
    public final AppCompatSpinner stateSpinner;
    public final TextInputLayout stateLayout;
    public final TextInputEditText zipInput;
    public final TextInputLayout corporateStreetAddressTil;
    public final TextInputLayout corporateTelephoneTil;
    public final TextInputLayout corporateZipTil;
    public final AppCompatImageView helpIcon;
    public final LinearLayout operationalAddress;
    public final AppCompatTextView operationalAddressHeading;
    public final TextInputEditText notesInput;
    public final TextInputLayout operationalCityTil;
    public final AppCompatTextView operationalCountryHeading;
    public final AppCompatSpinner operationalCountrySp;
    public final TextInputEditText tagInput;
    /**
     * This field doubles as operationalStateSp, and categoryLayout below doubles as
     * operationalStateTil. Changing the category spinner's adapter or selection therefore changes
     * the operational state spinner too.
     */
    public final AppCompatSpinner categorySpinner;
    public final TextInputLayout categoryLayout;
    public final TextInputEditText codeInput;
    public final TextInputLayout operationalStreetAddressTil;
    public final TextInputEditText referenceInput;
    public final TextInputLayout operationalTelephoneTil;
    public final TextInputEditText extraInput;
    public final TextInputLayout operationalZipTil;
    /**
     * Doubles as profileImage, so code using either name draws into the same image view.
     */
    public final AppCompatImageView photoIcon;
    public final MaterialCardView profileImageFrame;
    public final TextInputEditText bioInput;
    public final TextInputLayout registeredInTil;
    public final AppCompatTextView bioCount;
    public final NestedScrollView scrollView;
    public final AppCompatTextView footerText;
    public final TextInputEditText footerInput;
    public final AppCompatTextView stateError;
    public final AppCompatTextView statusText;
    public final Button cancelButton;
    /**
     * The seven fields from here down take no constructor parameter of their own. Each is assigned
     * a view that already has another field, so none can point at a distinct view.
     */
    public final Button addBannerBtn;
    public final ImageView bannerIv;
    public final AppCompatSpinner corporateStateSp;
    public final TextInputLayout corporateStateTil;
    public final AppCompatSpinner operationalStateSp;
    public final TextInputLayout operationalStateTil;
    public final AppCompatImageView profileImage;

    /**
     * Public and writable, so a direct assignment bypasses setPresenter entirely and only changes
     * what getPresenter returns.
     */
    public CompanyInfoPresenter mPresenter;
    /**
     * A boxed Boolean, so it may be null as well as true or false. There is no getter for it here.
     */
    public Boolean mLoading;
    /**
     * The constructor leaves this unset, so getCompanyInfo returns null until a value is stored
     * here.
     */
    public CompanyInfo mCompanyInfo;

    /**
     * Views arrive by position, and many share a type such as TextInputEditText or
     * AppCompatTextView. A call that swaps two of them still compiles but binds the wrong view to
     * each field.
     */
    public ProfileBinding(Object component, View root, int localFieldCount,
            Button saveButton,
            ImageView avatarView,
            LinearLayout basicInformation,
            AppCompatTextView basicInformationHeading,
            TextInputEditText nameInput,
            TextInputLayout certificationTil,
            AppCompatTextView companyBannerHeading,
            AppCompatTextView companyLogoHeading,
            TextInputLayout companyNameTil,
            TextInputEditText emailInput,
            TextInputLayout companyTaglineTil,
            TextInputEditText phoneInput,
            TextInputLayout companyTeamSizeTil,
            LinearLayout corporateAddress,
            AppCompatTextView corporateAddressCountryHeading,
            AppCompatTextView corporateAddressHeading,
            AppCompatTextView corporateAddressStateError,
            AppCompatTextView titleText,
            TextInputEditText ageInput,
            TextInputLayout corporateCityTil,
            AppCompatSpinner corporateCountrySp,
            TextInputEditText countryInput,
            AppCompatSpinner stateSpinner,
            TextInputLayout stateLayout,
            TextInputEditText zipInput,
            TextInputLayout corporateStreetAddressTil,
            TextInputLayout corporateTelephoneTil,
            TextInputLayout corporateZipTil,
            AppCompatImageView helpIcon,
            LinearLayout operationalAddress,
            AppCompatTextView operationalAddressHeading,
            TextInputEditText notesInput,
            TextInputLayout operationalCityTil,
            AppCompatTextView operationalCountryHeading,
            AppCompatSpinner operationalCountrySp,
            TextInputEditText tagInput,
            AppCompatSpinner categorySpinner,
            TextInputLayout categoryLayout,
            TextInputEditText codeInput,
            TextInputLayout operationalStreetAddressTil,
            TextInputEditText referenceInput,
            TextInputLayout operationalTelephoneTil,
            TextInputEditText extraInput,
            TextInputLayout operationalZipTil,
            AppCompatImageView photoIcon,
            MaterialCardView profileImageFrame,
            TextInputEditText bioInput,
            TextInputLayout registeredInTil,
            AppCompatTextView bioCount,
            NestedScrollView scrollView,
            AppCompatTextView footerText,
            TextInputEditText footerInput,
            AppCompatTextView stateError,
            AppCompatTextView statusText,
            Button cancelButton) {
        // Java requires the superclass call first. ViewDataBinding takes the root view and
        // localFieldCount, the number of observable local fields the concrete binding watches.
        super(component, root, localFieldCount);
        this.saveButton = saveButton;
        // This copies the reference and creates no new view. Both fields are final, so
        // addBannerBtn == saveButton holds for the object's whole life.
        this.addBannerBtn = saveButton;
        this.avatarView = avatarView;
        // bannerIv takes the avatar ImageView, so the banner and avatar names can never show
        // different images.
        this.bannerIv = avatarView;
        this.basicInformation = basicInformation;
        this.basicInformationHeading = basicInformationHeading;
        this.nameInput = nameInput;
        this.certificationTil = certificationTil;
        this.companyBannerHeading = companyBannerHeading;
        this.companyLogoHeading = companyLogoHeading;
        this.companyNameTil = companyNameTil;
        this.emailInput = emailInput;
        this.companyTaglineTil = companyTaglineTil;
        this.phoneInput = phoneInput;
        this.companyTeamSizeTil = companyTeamSizeTil;
        this.corporateAddress = corporateAddress;
        this.corporateAddressCountryHeading = corporateAddressCountryHeading;
        this.corporateAddressHeading = corporateAddressHeading;
        this.corporateAddressStateError = corporateAddressStateError;
        this.titleText = titleText;
        this.ageInput = ageInput;
        this.corporateCityTil = corporateCityTil;
        this.corporateCountrySp = corporateCountrySp;
        this.countryInput = countryInput;
        this.stateSpinner = stateSpinner;
        // corporateStateSp reuses the stateSpinner parameter, and corporateStateTil two lines down
        // reuses stateLayout.
        this.corporateStateSp = stateSpinner;
        this.stateLayout = stateLayout;
        this.corporateStateTil = stateLayout;
        this.zipInput = zipInput;
        this.corporateStreetAddressTil = corporateStreetAddressTil;
        this.corporateTelephoneTil = corporateTelephoneTil;
        this.corporateZipTil = corporateZipTil;
        this.helpIcon = helpIcon;
        this.operationalAddress = operationalAddress;
        this.operationalAddressHeading = operationalAddressHeading;
        this.notesInput = notesInput;
        this.operationalCityTil = operationalCityTil;
        this.operationalCountryHeading = operationalCountryHeading;
        this.operationalCountrySp = operationalCountrySp;
        this.tagInput = tagInput;
        this.categorySpinner = categorySpinner;
        // The operational state spinner and layout are the category spinner and layout passed in.
        // There is no separate parameter for them.
        this.operationalStateSp = categorySpinner;
        this.categoryLayout = categoryLayout;
        this.operationalStateTil = categoryLayout;
        this.codeInput = codeInput;
        this.operationalStreetAddressTil = operationalStreetAddressTil;
        this.referenceInput = referenceInput;
        this.operationalTelephoneTil = operationalTelephoneTil;
        this.extraInput = extraInput;
        this.operationalZipTil = operationalZipTil;
        this.photoIcon = photoIcon;
        // profileImage reuses photoIcon, while profileImageFrame, set next, is a distinct card
        // view.
        this.profileImage = photoIcon;
        this.profileImageFrame = profileImageFrame;
        this.bioInput = bioInput;
        this.registeredInTil = registeredInTil;
        this.bioCount = bioCount;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.footerInput = footerInput;
        this.stateError = stateError;
        this.statusText = statusText;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns whatever mPresenter holds, which is null before anything is stored. It does not call
     * into the concrete binding.
     */
    public CompanyInfoPresenter getPresenter() {
        return mPresenter;
    }

    public CompanyInfo getCompanyInfo() {
        return mCompanyInfo;
    }

    /**
     * Implemented by the concrete binding. Nothing in this class calls it, so any view update
     * depends entirely on that implementation.
     */
    public abstract void setPresenter(CompanyInfoPresenter presenter);

    /**
     * Nothing in this class writes mLoading. The field changes only through this setter's
     * implementation or a direct assignment.
     */
    public abstract void setLoading(Boolean loading);

    /**
     * getCompanyInfo returns the new value only if the implementation writes it to mCompanyInfo.
     */
    public abstract void setCompanyInfo(CompanyInfo companyInfo);
}
