/*
 * Gson model for one media entry with type, file and url strings; each stays null when its key is
 * missing.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaFile : ApiResponse() {

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("file")
    @Expose
    var file: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null
}
