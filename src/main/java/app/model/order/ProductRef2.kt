/*
 * Extends ApiResponse with one more value, the productId read from the response.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductRef2 : ApiResponse() {
    @Expose
    @SerializedName("productId")
    var productId: String? = null
}
