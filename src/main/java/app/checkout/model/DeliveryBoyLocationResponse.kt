/*
 * Filled from the server's answer; the coordinates stay as text and are null when the answer lacks
 * them.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Where the delivery person bringing an order is. */
class DeliveryBoyLocationResponse : ApiResponse() {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null

    /**
     * Reports the success flag inherited from ApiResponse.
     */
    fun isSuccessful(): Boolean = success
}
