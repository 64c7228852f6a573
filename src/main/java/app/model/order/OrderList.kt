/*
 * Gson response for a page of orders: a total count, the order entries, and status labels read
 * from the JSON key orderStatus into orderStatuses.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderList : ApiResponse() {

    @Expose
    @SerializedName("totalCount")
    var totalCount = 0

    @Expose
    @SerializedName("orderList")
    var orderList: ArrayList<OrderEntry> = arrayListOf()

    @Expose
    @SerializedName("orderStatus")
    var orderStatuses: ArrayList<StatusLabel> = arrayListOf()

}
