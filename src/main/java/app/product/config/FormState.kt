/*
 * Holds what the server sends to set up the review form, plus the terms' accept state, which is
 * kept only on the device.
 */
package app.product.config

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The review form's set-up: the ratings asked for, and the terms the customer must accept (the GDPR ones). */
class FormState : ApiResponse() {

    /**
     * One CartItemView for each rating the form asks for; the list is empty if none are asked for.
     */
    @SerializedName("ratingFormData")
    @Expose
    @JvmField
    var ratingFormData = ArrayList<CartItemView>()

    @SerializedName("gdprRequired")
    @Expose
    @JvmField
    var gdprRequired = false

    @SerializedName("termsRequired")
    @Expose
    @JvmField
    var termsRequired = false

    /** The terms' text. */
    @SerializedName("content")
    @Expose
    @JvmField
    var content = ""

    /**
     * Transient, so Gson skips it: whether the customer ticked the terms, false until they do.
     */
    @Transient
    @JvmField
    var termsAccepted = false
}
