package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Flags are Boolean?, so a JSON null replaces the true default. Callers must handle null as well
 * as true and false. Name is the only flag that defaults to not required.
 */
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

    var isNameRequired: Boolean? = false
    var isEmailRequired: Boolean? = true

    var companyLabel: String = ""
    var companyUrlLabel: String = ""
    var cityLabel: String = ""
    var addressLabel: String = ""
    var maxLength: Int? = 0
    var postalCodeLabel: String = ""
    var mobileLabel: String = ""
    var nameLabel: String = ""
    var emailLabel: String = ""
    var phoneHint: String = ""
    var cityHint: String = ""
    var addressHint: String = ""
    var postalCodeHint: String = ""
    var mobileHint: String = ""
}
