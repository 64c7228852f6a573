/*
 * Holds the buyingLeads array of a response as QuoteItem objects; when the key is absent the field
 * keeps its empty list.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BuyingLeadsResponse : ApiResponse() {

    @Expose
    @SerializedName("buyingLeads")
    var buyingLeads: List<QuoteItem> = ArrayList()
}
