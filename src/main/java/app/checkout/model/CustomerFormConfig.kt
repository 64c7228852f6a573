/*
 * Gson-mapped response with flags that say which prefix, middle name, suffix, birth date, tax,
 * gender and mobile fields a customer form shows or requires. It also says whether prefix and
 * suffix come from option lists, and whether GDPR and account-terms text apply. Annotated fields
 * are filled from JSON keys spelled like their names. The rest carry no Gson annotations and hold
 * labels, hints, two indices and a showAdvanced flag. Each getter returns its backing field, and
 * the four helper methods read the matching flags under another name.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the response keeps the initializer value, so every flag reads false and
 * both option lists are empty rather than null.
 */
class CustomerFormConfig : ApiResponse() {

    @Expose
    @SerializedName("isPrefixVisible")
     var isPrefixVisible: Boolean = false
        get() = field

    @Expose
    @SerializedName("isPrefixRequired")
    var isPrefixRequired: Boolean = false
        get() = field

    @Expose
    @SerializedName("prefixHasOptions")
    var prefixHasOptions: Boolean = false
        get() = field

    @Expose
    @SerializedName("isMiddlenameVisible")
    var isMiddlenameVisible: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isSuffixVisible")
     var isSuffixVisible: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isSuffixRequired")
     var isSuffixRequired: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "suffixHasOptions")
     var suffixHasOptions: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isDOBVisible")
     var isDOBVisible: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isDOBRequired")
     var isDOBRequired: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isTaxVisible")
     var isTaxVisible: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isTaxRequired")
     var isTaxRequired: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isGenderVisible")
     var isGenderVisible: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isGenderRequired")
     var isGenderRequired: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isMobileVisible")
     var isMobileVisible: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "isMobileRequired")
     var isMobileRequired: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "gdprEnable")
     var gdprEnable: Boolean = false
        get() = field

    @Expose
    @SerializedName(value = "tncAccountEnable")
     var tncAccountEnable: Boolean = false
        get() = field

    /**
     * Only meaningful when prefixHasOptions is true; hasPrefixOptions returns that same flag.
     */
    @Expose
    @SerializedName(value = "prefixOptions")
     var prefixOptions: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName(value = "suffixOptions")
     var suffixOptions: ArrayList<String> = ArrayList()

    /**
     * Nullable, unlike the labels below: an explicit JSON null lands here as null, while a missing
     * key keeps the empty default.
     */
    @Expose
    @SerializedName(value = "dateFormat")
     var dateFormat: String? = ""
        get() = field

    @Expose
    @SerializedName(value = "tncAccountContent")
     var tncAccountContent: String? = ""
        get() = field

     var prefixIndex: Int = 0
        get() = field

     var suffixIndex: Int = 0
        get() = field

    var prefixLabel: String = ""
        get() = field

    var suffixLabel: String = ""
        get() = field

    var middleNameLabel: String = ""
        get() = field

    var suffixHint: String = ""
        get() = field

    var taxLabel: String = ""
        get() = field

    var genderLabel: String = ""
        get() = field

    var mobileLabel: String = ""
        get() = field

    var dobLabel: String = ""
        get() = field

    var dobHint: String = ""
        get() = field
    var dobHintLabel: String = ""
        get() = field

    var gdprLabel: String = ""
        get() = field

    var tncLabel: String = ""
        get() = field

    var showAdvanced: Boolean = false
        get() = field

    /**
     * Reads gdprEnable directly with nothing cached, so the method and the property cannot
     * disagree.
     */
    fun isGdprEnabled(): Boolean {
        return gdprEnable
    }

    fun isTncAccountEnabled(): Boolean {
        return tncAccountEnable
    }

    fun hasSuffixOptions(): Boolean {
        return suffixHasOptions
    }

    fun hasPrefixOptions(): Boolean {
        return prefixHasOptions
    }

}
