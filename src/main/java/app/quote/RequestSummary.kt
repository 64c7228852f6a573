/*
 * Response body summarising one request: title, creation time, description, a products total and
 * its QuoteItem list. Every field stays null when its key is missing, productsTotal included.
 */
package app.quote

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestSummary : ApiResponse() {
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("productsTotal")
    var productsTotal: Int? = null

    @Expose
    @SerializedName("items")
    var items: List<QuoteItem>? = null
}
