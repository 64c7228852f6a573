/*
 * Carries the shipping step's answer as Gson fills it, plus flag, which the screen sets and
 * isTermsAccepted reads back.
 */
package app.model.checkout

import app.seller.model.ApiResponse
import app.seller.model.ShippingOption
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The shipping step's state: the shipping methods for the cart and address, and the terms to accept. */
class CheckoutState : ApiResponse() {

    @SerializedName("responseCode")
    @Expose
    var responseCode = 0

    @SerializedName("errorType")
    @Expose
    var errorType = ""

    @SerializedName("shippingMethods")
    @Expose
    var options = ArrayList<ShippingOption>()

    /** The terms are asked for on a customer's first order when the shop makes them its default. */
    @SerializedName("isNew")
    @Expose
    var isNew = false

    @SerializedName("isDefault")
    @Expose
    var isDefault = false

    @SerializedName("title")
    @Expose
    var title = ""

    /**
     * Starts false, so the terms count as not accepted until the screen sets it.
     */
    var flag = false

    fun isTermsAccepted() = flag
}
