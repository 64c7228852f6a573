/*
 * Gson-mapped value/label pair whose properties default to empty strings, so absent keys leave ""
 * rather than null.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LabelOption {
    @SerializedName("value")
    @Expose
    var optionValue: String = ""

    @SerializedName("label")
    @Expose
    var optionLabel: String = ""
}
