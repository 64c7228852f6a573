/*
 * Pairs totalCount with a requestedQuoteList of RequestGroup entries; absent keys leave zero and
 * an empty list rather than null.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestedQuotesResponse : ApiResponse() {

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int = 0

    @Expose
    @SerializedName("requestedQuoteList")
    var requestedQuoteList: ArrayList<RequestGroup> = ArrayList()
}
