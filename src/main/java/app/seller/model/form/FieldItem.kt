/*
 * Gson models of an advanced-search field and its options. The options list starts empty, so a
 * field without options has an empty list rather than null.
 */
package app.seller.model.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A field of the advanced search form: its label, the attribute it searches, its kind (string,
 * select, date, price, yesno, button) and, for a select, its options.
 */
class FieldItem {

    @SerializedName("label")
    @Expose
    var label = ""

    /**
     * The attribute code this field searches.
     */
    @SerializedName("code")
    @Expose
    var code = ""

    @SerializedName("type")
    @Expose
    var type = ""

    /**
     * Filled only when the JSON has options; otherwise it stays an empty list.
     */
    @SerializedName("options")
    @Expose
    var options = ArrayList<FieldOption>()
}

/**
 * One choice of a select field: the code sent back and the label shown.
 */
class FieldOption {

    @SerializedName("optionCode")
    @Expose
    var optionCode = ""

    @SerializedName("label")
    @Expose
    var label = ""
}
