/*
 * One invoiced line as the server sends it. Price, qty and subTotal are kept as text, and the
 * "option" key fills itemOption with the chosen options.
 */
package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An item of an invoice: what was invoiced of an order line, with its options. */
class InvoiceItem {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("sku")
    var sku: String = ""

    @Expose
    @SerializedName("price")
    var price: String = ""

    @Expose
    @SerializedName("qty")
    var qty: String = ""

    @Expose
    @SerializedName("subTotal")
    var subTotal: String = ""

    @Expose
    @SerializedName("option")
    var itemOption: ArrayList<ProductOption> = ArrayList()
}
