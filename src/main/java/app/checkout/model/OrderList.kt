/*
 * Gson response pairing a reported total count with the list of Order entries; an absent list
 * stays empty.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderList : ApiResponse() {

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int = 0

    @Expose
    @SerializedName("orderList")
    val orderList: ArrayList<Order> = ArrayList()
}
