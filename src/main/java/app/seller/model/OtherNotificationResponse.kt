/*
 * Gson model of a notification's own page: a title and HTML content on top of ApiResponse's
 * fields.
 */
package app.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A notification that opens a page of its own: its title and HTML content.
 */
class OtherNotificationResponse : ApiResponse() {

    /**
     * Defaults to empty, so an absent key stays blank.
     */
    @SerializedName("title")
    @Expose
    @JvmField
    var title = ""

    @SerializedName("content")
    @Expose
    @JvmField
    var content = ""
}
