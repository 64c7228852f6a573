/*
 * Response body holding a tabs list and, under the JSON key supplierResponse, a SupplierQuote
 * list; each stays null when its key is absent.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteOverview : ApiResponse() {
    @Expose
    @SerializedName("tabs")
    var tabs: List<LabeledCount>? = null

    @Expose
    @SerializedName("supplierResponse")
    var supplierResponses: List<SupplierQuote>? = null
}
