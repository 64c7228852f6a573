/*
 * Holds a form's required-field flags together with its labels and hints, read from a JSON
 * response and also Serializable. Six flags come from JSON keys of the form "is…Required". They
 * stay true when a key is absent, but a JSON null leaves them null, so readers must handle null
 * apart from false. The two flags observed by the binding send change notices, and the labels and
 * hints are public fields that start empty.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FormConfig : ApiResponse(), Serializable {
    // Flags
    @Expose
    @SerializedName("isCompanyRequired")
    var companyRequired: Boolean? = true

    @Expose
    @SerializedName("isCompanyUrlRequired")
    var companyUrlRequired: Boolean? = true

    @Expose
    @SerializedName("isCityRequired")
    var cityRequired: Boolean? = true

    @Expose
    @SerializedName("isAddressRequired")
    var addressRequired: Boolean? = true

    @Expose
    @SerializedName("isPostalCodeRequired")
    var postalCodeRequired: Boolean? = true

    @Expose
    @SerializedName("isMobileRequired")
    var mobileRequired: Boolean? = true

    // The form's binding shows the state spinner or the state field by isNameRequired (field 3)
    // and the state's row by isEmailRequired (field 41).
    var isNameRequired: Boolean? = false
        set(value) { field = value; notifyPropertyChanged(3) }
    /**
     * Starts true while isNameRequired starts false, and every assignment notifies, even one that
     * leaves the value unchanged.
     */
    var isEmailRequired: Boolean? = true
        set(value) { field = value; notifyPropertyChanged(41) }

    @JvmField
    var companyLabel: String = ""
    @JvmField
    var companyUrlLabel: String = ""
    @JvmField
    var cityLabel: String = ""
    @JvmField
    var addressLabel: String = ""
    var maxLength: Int? = 0
    @JvmField
    var postalCodeLabel: String = ""
    @JvmField
    var mobileLabel: String = ""
    @JvmField
    var nameLabel: String = ""
    @JvmField
    var emailLabel: String = ""
    @JvmField
    var phoneHint: String = ""
    @JvmField
    var cityHint: String = ""
    @JvmField
    var addressHint: String = ""
    @JvmField
    var postalCodeHint: String = ""
    @JvmField
    var mobileHint: String = ""
}
