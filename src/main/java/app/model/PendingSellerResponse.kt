/*
 * Adds an isPending flag to ApiResponse; false when the JSON omits it.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.seller.model.ApiResponse

class PendingSellerResponse : ApiResponse() {
    @Expose
    @SerializedName("isPending")
    var isPending = false
}
