/*
 * Extends ApiResponse with one headerInfo string, empty when the JSON omits it.
 */
package app.model.header

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.seller.model.ApiResponse

class HeaderResponse : ApiResponse() {

    @Expose
    @SerializedName("headerInfo")
    var headerInfo: String = ""
}
