/*
 * Gson model extending ApiModel that pairs a list of SummaryItem with a list of QuoteSummary; both
 * start as empty lists rather than null.
 */
package app.quotesummary

import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteList : ApiModel() {


    @Expose
    @SerializedName("summary")
    var summary: List<SummaryItem> = ArrayList()

    @Expose
    @SerializedName("quotes")
    var quotes: List<QuoteSummary> = ArrayList()
}
