/*
 * Carries the customer account form settings from the server: which name, date-of-birth, tax,
 * gender and mobile fields show or are required, prefix and suffix choices, and the customer's
 * current values. A few fields without annotations hold on-screen state, and gdprChecked,
 * tncChecked and changePassword notify data binding with their property ids when set. The terms
 * getters derive from the GDPR and account-terms flags and from the ticked box.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerFormConfig2 : ApiResponse() {

    /**
     * Gender arrives as a number and stays 0 when the response leaves it out.
     */
    @Expose
    @SerializedName("genderValue")
    var gender: Int = 0

    @Expose
    @SerializedName("isMobileVisible")
    var mobileVisible: Boolean = false

    @Expose
    @SerializedName("isMobileRequired")
    var mobileRequired: Boolean = false

    @Expose
    @SerializedName("gdprEnable")
    var gdprEnabled: Boolean = false

    @Expose
    @SerializedName("tncAccountEnable")
    var tncAccountEnabled: Boolean = false

    @Expose
    @SerializedName("gdprRequestInfoBtn")
    var gdprInfoButtonEnabled: Boolean = false

    /** The change e-mail switch is on (the e-mail field shows). */
    var gdprChecked: Boolean = false
        set(value) {
            // Stores first, then notifies id 30, so bound views read the new value.
            field = value
            notifyPropertyChanged(30)
        }
    /** The terms box is ticked. */
    var tncChecked: Boolean = false
        set(value) {
            // Same pattern with id 44; termsAccepted reads this value.
            field = value
            notifyPropertyChanged(44)
        }
    var accountChecked: Boolean = false

    @Expose
    @SerializedName("isPrefixVisible")
    var prefixVisible: Boolean = false

    @Expose
    @SerializedName("isPrefixRequired")
    var prefixRequired: Boolean = false

    @Expose
    @SerializedName("prefixHasOptions")
    var prefixHasOptions: Boolean = false

    @Expose
    @SerializedName("isMiddlenameVisible")
    var middlenameVisible: Boolean = false

    @Expose
    @SerializedName("isSuffixVisible")
    var suffixVisible: Boolean = false

    @Expose
    @SerializedName("isSuffixRequired")
    var suffixRequired: Boolean = false

    @Expose
    @SerializedName("suffixHasOptions")
    var suffixHasOptions: Boolean = false

    @Expose
    @SerializedName("isDOBVisible")
    var dobVisible: Boolean = false

    @Expose
    @SerializedName("isDOBRequired")
    var dobRequired: Boolean = false

    @Expose
    @SerializedName("isTaxVisible")
    var taxVisible: Boolean = false

    @Expose
    @SerializedName("isTaxRequired")
    var taxRequired: Boolean = false

    @Expose
    @SerializedName("isGenderVisible")
    var genderVisible: Boolean = false

    @Expose
    @SerializedName("isGenderRequired")
    var genderRequired: Boolean = false

    @Expose
    @SerializedName("prefixOptions")
    var prefixOptions: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("suffixOptions")
    var suffixOptions: ArrayList<String> = ArrayList()

    /**
     * CUSTOMER ATTRIBUTE VALUES
     * **/

    @Expose
    @SerializedName("prefixValue")
    var prefixValue: String = ""

    @Expose
    @SerializedName("middleName")
    var middleName: String = ""

    @Expose
    @SerializedName("suffixValue")
    var suffixValue: String = ""

    @Expose
    @SerializedName("DOBValue")
    var dobValue: String = ""

    @Expose
    @SerializedName("taxValue")
    var taxValue: String = ""


    @Expose
    @SerializedName("firstName")
    var firstName: String = ""

    @Expose
    @SerializedName("lastName")
    var lastName: String = ""

    @Expose
    @SerializedName("email")
    var email: String = ""


    @Expose
    @SerializedName("dateFormat")
    var dateFormat: String = ""

    @Expose
    @SerializedName("mobile")
    var mobile: String = ""

    @Expose
    @SerializedName("tncAccountContent")
    var tncAccountContent: String = ""

    var tncAccountTitle: String = ""

    var gdprText : String = ""

    var mobileText : String = ""

    /** The change password switch is on (the new password fields show). */
    var changePassword: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(25)
        }

    /**
     * True only when both GDPR and the account terms are enabled; gdprEnabled true with
     * tncAccountEnabled false gives false.
     */
    val termsVisible: Boolean
        get() = gdprEnabled && tncAccountEnabled

    /**
     * Depends on the terms flag alone, unlike termsVisible.
     */
    val termsRequired: Boolean
        get() = tncAccountEnabled

    /**
     * Mirrors tncChecked, so setting that property is how this value changes.
     */
    val termsAccepted: Boolean
        get() = tncChecked
}
