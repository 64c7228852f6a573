/*
 * Model extending ApiModel that Gson maps to the quoteData, items, itemsData and quoteRequestId
 * keys; quoteRequestId starts as an empty string while the other three start null.
 */
package app.quote

import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteRequest : ApiModel() {


    @Expose
    @SerializedName("quoteData")
    var quoteData: QuoteMedia? = null

    @Expose
    @SerializedName("items")
    var items: List<QuoteItem>? = null

    @Expose
    @SerializedName("itemsData")
    var itemsData: List<QuoteEntry>? = null

    @Expose
    @SerializedName("quoteRequestId")
    var quoteRequestId = ""
}
