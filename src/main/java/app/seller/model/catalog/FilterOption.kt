/*
 * Holds one selectable option within a filter group, with its label and count kept as text.
 */
package app.seller.model.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterOption {

    @SerializedName("label")
    @Expose
    var label = ""

    /**
     * The alternate setting lets Gson fill this from either an id key or a value key.
     */
    @SerializedName("id", alternate = ["value"])
    @Expose
    var id = ""

    @SerializedName("count")
    @Expose
    var count = ""

}
