/*
 * Maps the same "value"/"label" keys as LabelOption, but both properties are nullable and stay
 * null when a key is absent.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionValue {
    @SerializedName("value")
    @Expose
    var optionValue: String? = null

    @SerializedName("label")
    @Expose
    var optionLabel: String? = null
}
