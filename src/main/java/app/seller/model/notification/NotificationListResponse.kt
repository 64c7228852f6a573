/*
 * Gson model of the notification list on top of ApiResponse, with a method-style accessor for the
 * inherited success flag.
 */
package app.seller.model.notification

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The shop's notifications.
 */
class NotificationListResponse : ApiResponse() {

    /**
     * Starts empty, so a response without the key gives an empty list.
     */
    @SerializedName("notificationList")
    @Expose
    @JvmField
    var notificationList = ArrayList<NotificationItem>()

    /**
     * Returns the inherited success field unchanged.
     */
    fun isSuccess(): Boolean = success
}
