/*
 * Gson model of one entry in PayoutSummary.transactionList; every field, including amount, is a
 * string that defaults to empty.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Transaction {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("date")
    @Expose
    var date: String = ""

    @SerializedName("amount")
    @Expose
    var amount: String = ""

    @SerializedName("comment")
    @Expose
    var comment: String = ""

    @SerializedName("transactionId")
    @Expose
    var transactionId: String = ""
}
