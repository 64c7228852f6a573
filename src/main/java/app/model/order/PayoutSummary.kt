/*
 * Gson model of a payout overview: a count, a list of Transaction entries and totals kept as
 * formatted strings.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayoutSummary : ApiResponse() {

    @SerializedName("totalCount")
    @Expose
    var totalCount: Int = 0

    /**
     * Kept as a Float rather than a formatted string, so it can be compared directly; a missing
     * key leaves 0.
     */
    @SerializedName("unformattedRemainingPayout")
    @Expose
    var unformattedRemainingPayout: Float = 0.toFloat()

    @SerializedName("transactionList")
    @Expose
    var transactionList: ArrayList<Transaction> = ArrayList()

    @SerializedName("remainingTransactionAmount")
    @Expose
    var remainingTransactionAmount: String = ""

    @SerializedName("totalSale")
    @Expose
    var totalSale: String = ""

    @SerializedName("totalTax")
    @Expose
    var totalTax: String = ""

    @SerializedName("totalCommission")
    @Expose
    var totalCommission: String = ""
}
