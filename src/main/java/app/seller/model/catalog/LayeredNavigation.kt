/*
 * Describes one filter group for a product list: a label, a code and the FilterOption choices
 * beneath it.
 */
package app.seller.model.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LayeredNavigation {

    @SerializedName("label")
    @Expose
    var label = ""

    @SerializedName("code")
    @Expose
    var code = ""

    @SerializedName("options")
    @Expose
    var options = ArrayList<FilterOption>()

}
