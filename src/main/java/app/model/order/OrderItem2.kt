/*
 * Gson-mapped order line with price and totals kept as strings, and the "qty" key read as a list
 * of Option entries rather than a number.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItem2 {
    @SerializedName("itemId")
    @Expose
    var itemId: String = ""

    @SerializedName("productName")
    @Expose
    var productName: String = ""

    @SerializedName("price")
    @Expose
    var price: String = ""

    @SerializedName("qty")
    @Expose
    var qtyList: List<Option> = ArrayList()

    @SerializedName("subTotal")
    @Expose
    var subTotal: String = ""

    @SerializedName("totalTax")
    @Expose
    var totalTax: String = ""

    @SerializedName("rowTotal")
    @Expose
    var rowTotal: String = ""

    @SerializedName("discount")
    @Expose
    var discount: String = ""

    var selected = false

    var quantity: String = "1"
}
