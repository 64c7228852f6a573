package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps a server answer on whether a customer already exists, false by default.
 */
class CustomerCheck : ApiResponse() {

    @Expose
    @SerializedName("isCustomerExist")
    var customerExists : Boolean = false
}
