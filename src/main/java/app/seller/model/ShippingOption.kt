/*
 * Gson model of one shipping method offered at checkout, with its code, title and price as
 * strings.
 */
package app.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A shipping method the checkout offers for the cart, with the rate the server worked out. */
class ShippingOption {

    /**
     * The identifier of the method, as opposed to the title that is shown.
     */
    @SerializedName("code")
    @Expose
    var code = ""

    @SerializedName("title")
    @Expose
    var title = ""

    /**
     * The rate as the server formatted it, not a number.
     */
    @SerializedName("price")
    @Expose
    var price = ""
}
