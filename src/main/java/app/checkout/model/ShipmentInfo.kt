/*
 * Gson response holding a shipment's items and tracking entries.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShipmentInfo : ApiResponse() {

    /**
     * Private, so callers outside reach it only through getItemList, which returns this same list.
     */
    @Expose
    @SerializedName(value = "itemList")
    private var itemList: ArrayList<OrderItem> = ArrayList()

    @Expose
    @SerializedName(value = "trackingData")
    var trackingData: ArrayList<TrackingInfo> = ArrayList()

    fun getItemList(): ArrayList<OrderItem> {
        return itemList
    }

    fun isSuccess(): Boolean = success

}
