/*
 * Gson model of one order line. Every amount, including qty and price, is kept as the string the
 * server sends, so no arithmetic or formatting happens here, and missing keys leave the
 * empty-string defaults.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItem {

    @SerializedName("qty")
    @Expose
    var qty: String = ""

    @SerializedName("price")
    @Expose
    var price: String = ""

    @SerializedName("totalTax")
    @Expose
    var totalTax: String = ""

    @SerializedName("shipping")
    @Expose
    var shipping: String = ""

    @SerializedName("totalPrice")
    @Expose
    var totalPrice: String = ""

    @SerializedName("commission")
    @Expose
    var commission: String = ""

    @SerializedName("incrementId")
    @Expose
    var incrementId: String = ""

    @SerializedName("productName")
    @Expose
    var productName: String = ""

    @SerializedName("subTotal")
    @Expose
    var subTotal: String = ""
}
