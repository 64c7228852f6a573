/*
 * Extends ApiResponse with a list of CustomerProfile records and an API key, both null when
 * absent.
 */
package app.model.list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.seller.model.ApiResponse

class SellerListResponse : ApiResponse() {
    @Expose
    @SerializedName("sellerList")
    var sellerList: List<CustomerProfile>? = null

    @Expose
    @SerializedName("apiKey")
    var apiKey: String? = null
}
