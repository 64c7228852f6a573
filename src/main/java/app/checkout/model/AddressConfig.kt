/*
 * Carries the address-form settings from the server: which name, phone, fax and company fields
 * show or are required, prefix and suffix choices, the address being edited, the country list and
 * a default country. Gson fills the @Expose fields, while gdprAccepted, tncAccepted and
 * addressChecked carry no annotation and hold only local state. findCountryIndex ties addressData
 * to countryData, turning the edited address's country, or failing that the default country, into
 * a list position.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressConfig : ApiResponse() {

    @Expose
    @SerializedName("isTelephoneVisible")
    var telephoneVisible: Boolean = false

    @Expose
    @SerializedName("isTelephoneRequired")
    var telephoneRequired: Boolean = false

    @Expose
    @SerializedName("isFaxVisible")
    var faxVisible: Boolean = false

    @Expose
    @SerializedName("isFaxRequired")
    var faxRequired: Boolean = false

    @Expose
    @SerializedName("gdprEnable")
    var gdprEnabled: Boolean = false

    @Expose
    @SerializedName("tncAddressEnable")
    var tncAddressEnabled: Boolean = false

    @Expose
    @SerializedName("gdprRequestAddressInfoBtn")
    var gdprAddressInfoEnabled: Boolean = false

    @Expose
    @SerializedName("tncAddressContent")
    var tncAddressContent: String = ""

    var gdprAccepted: Boolean =
        false
    var tncAccepted: Boolean = false

    var addressChecked: Boolean = false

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
    @SerializedName("prefixOptions")
    var prefixOptions: ArrayList<String> = ArrayList()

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
    @SerializedName("suffixOptions")
    var suffixOptions: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("addressData")
    var addressData: CustomerAddress = CustomerAddress()

    @Expose
    @SerializedName("countryData")
    var countryData: ArrayList<CountryItem> = ArrayList()

    /**
     * Declared val yet still filled by Gson, which writes fields through reflection; Kotlin code
     * can only read it.
     */
    @Expose
    @SerializedName("defaultCountry")
    val defaultCountry: String = ""

    @Expose
    @SerializedName("prefixValue")
    var prefixValue: String = ""

    @Expose
    @SerializedName("firstName")
    var firstName: String = ""

    @Expose
    @SerializedName("lastName")
    var lastName: String = ""

    @Expose
    @SerializedName("suffixValue")
    var suffixValue: String = ""

    @Expose
    @SerializedName("isCompanyVisible")
    var companyVisible: Boolean = false

    @Expose
    @SerializedName("isCompanyRequired")
    var companyRequired: Boolean = false

    @Expose
    @SerializedName("allowToChooseState")
    var stateChoosable: Boolean = false

    /**
     * Stays 2 when the response leaves the count out.
     */
    @Expose
    @SerializedName("streetLineCount")
    var streetLineCount: Int = 2

    // Index of the address's country in countryData, else of the default country, else -1
    fun findCountryIndex(): Int {
        // A non-blank countryId wins outright: if it matches no entry, the search ends at -1
        // without trying defaultCountry.
        if (!addressData.countryId.isBlank()) {
            // Linear scan by value where the first match wins. Example: countryData values US, DE,
            // FR and countryId "DE" give 1.
            for ((iterator, country) in countryData.withIndex()) {
                if (country.value == addressData.countryId) {
                    return iterator
                }
            }
        } else if (!defaultCountry.isBlank()) {
            for ((iterator, country) in countryData.withIndex()) {
                if (country.value == defaultCountry) {
                    return iterator
                }
            }
        }
        // Also the result for an empty countryData or when both ids are blank.
        return -1
    }

    /**
     * Same result as findCountryIndex, worked out again on each call.
     */
    fun getSelectedCountryPosition(): Int = findCountryIndex()

    /** The terms box is ticked. */
    fun hasAgreedToTerms(): Boolean = gdprAccepted

    /** The chosen country takes a state (see AddressCountrySpinnerListener). */
    fun isStateFieldEnabled(): Boolean = tncAccepted
}
