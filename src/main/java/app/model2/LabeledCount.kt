/*
 * A count paired with its label, defaulting to zero and an empty string.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LabeledCount {

    @Expose
    @SerializedName("count")
    var count: Int = 0

    @Expose
    @SerializedName("label")
    var label: String? = ""
}
