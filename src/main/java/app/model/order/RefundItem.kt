/*
 * One refunded line as Gson reads it: name, price, quantity, and the subtotal, tax, discount and
 * row totals. All of these are nullable strings that stay null when a key is missing. CreditMemo
 * holds a list of these rows.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefundItem {
    @SerializedName("productName")
    @Expose
    var productName: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("qty")
    @Expose
    var qty: String? = null

    @SerializedName("subTotal")
    @Expose
    var subTotal: String? = null

    @SerializedName("totalTax")
    @Expose
    var totalTax: String? = null

    @SerializedName("discountTotal")
    @Expose
    var discountTotal: String? = null

    @SerializedName("rowTotal")
    @Expose
    var rowTotal: String? = null
}
