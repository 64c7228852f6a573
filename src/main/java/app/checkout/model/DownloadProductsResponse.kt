/*
 * Holds the server's answer for one bought file; a key missing from the JSON leaves its field as
 * the empty string.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Where a bought file is to be fetched from, its name and its type. */
class DownloadProductsResponse : ApiResponse() {

    @Expose
    @SerializedName("fileUrl")
    var fileUrl: String = ""

    @Expose
    @SerializedName("fileName")
    var fileName: String = ""

    @Expose
    @SerializedName("mimeType")
    var mimeType: String = ""
}
