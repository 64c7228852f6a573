/*
 * Gson-mapped response that adds an email and an isVerified flag, which starts as false, to
 * ApiResponse's fields.
 */
package app.model.customer

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerProfile : ApiResponse() {
    @SerializedName("email")
    @Expose
    @JvmField
    var email: String? = null

    @SerializedName("isVerified")
    @Expose
    @JvmField
    var isVerified: Boolean? = false
}
