/*
 * Holds the status fields that the response models in this package inherit: a success flag, a
 * message, a cart count, an eTag and a further error text, each defaulting to false, zero or
 * empty.
 */
package app.seller.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Basic API response containing fields for error handling.
 */
open class ApiResponse : BaseObservable() {

    @SerializedName("success")
    @Expose
    var success = false

    @SerializedName("cartCount")
    @Expose
    var cartCount = 0

    @SerializedName("message")
    @Expose
    var message = ""

    @SerializedName("eTag")
    @Expose
    var eTag = ""

    @SerializedName("otherError")
    @Expose
    var otherError = ""

}
