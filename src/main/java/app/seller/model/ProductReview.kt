/*
 * Gson model of one reviewed order line. Every value is kept as the server's string and never
 * parsed as a number.
 */
package app.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One product of the order under review at checkout: its name, quantity and row total. */
class ProductReview {

    @SerializedName("productName")
    @Expose
    var productName = ""

    /**
     * A string, so any arithmetic needs conversion by the caller.
     */
    @SerializedName("qty")
    @Expose
    var qty = ""

    @SerializedName("price")
    @Expose
    var price = ""

    /**
     * The server's formatted row total.
     */
    @SerializedName("subTotal")
    @Expose
    var subTotal = ""

    /**
     * The value of the thumbNail key, kept as text.
     */
    @SerializedName("thumbNail")
    @Expose
    var thumbNail = ""
}
