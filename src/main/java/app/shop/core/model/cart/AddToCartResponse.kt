/*
 * Gson fills these fields alongside ApiResponse's own; a field missing from the JSON keeps its
 * initial value.
 */
package app.shop.core.model.cart

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The answer to an add to cart: the cart's new count and id, and why it was refused. */
class AddToCartResponse : ApiResponse() {

    /**
     * cartId is 0 when the reply carries no cartId.
     */
    @SerializedName("cartId")
    @Expose
    var cartId = 0

    @SerializedName("isVirtual")
    @Expose
    var isVirtual = false

    /**
     * errorType is empty when no error type is sent.
     */
    @SerializedName("errorType")
    @Expose
    var errorType = ""

    /** The cart line the product went to. */
    @SerializedName("itemId")
    @Expose
    var itemId = ""

    /** A string the app shows in a dialog after the add, when not 0. */
    @SerializedName("alertResId")
    @Expose
    var alertResId = 0
}
