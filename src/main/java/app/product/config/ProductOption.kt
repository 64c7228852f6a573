/*
 * Gson model of a product option: the required flag as an Int, option_id mapped to optionId, type,
 * title and its list of ProductOptionValue choices.
 */
package app.product.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductOption() {

    @SerializedName("required")
    @Expose
    var required = 0

    @SerializedName("option_id")
    @Expose
    var optionId: String = ""

    @SerializedName("type")
    @Expose
    var type: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("optionValues")
    @Expose
    var optionValues = ArrayList<ProductOptionValue>()
}
