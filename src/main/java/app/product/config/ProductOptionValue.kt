/*
 * Gson model of one value within a product option, with quantity settings and its id as Ints, a
 * title, and isDefault and optionId kept as Strings. It has no parcel support.
 */
package app.product.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductOptionValue() {

    @SerializedName("isQtyUserDefined")
    @Expose
    var isQtyUserDefined: Int = 0

    @SerializedName("optionValueId")
    @Expose
    var optionValueId: Int = 0

    @SerializedName("defaultQty")
    @Expose
    var defaultQty: Int = 0

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("isDefault")
    @Expose
    var isDefault: String = ""

    @SerializedName("optionId")
    @Expose
    var optionId: String = ""
}
