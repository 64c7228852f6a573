package app.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Adds a single url to the shared success, message and error fields.
 */
class UrlResponse : ApiResponse() {

    @SerializedName("url")
    @Expose
    var url = ""

}
