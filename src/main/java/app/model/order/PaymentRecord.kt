/*
 * Gson model of one payment record: its date, type, method, amount, comment and transaction id as
 * strings, plus the orders it covers.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentRecord : ApiResponse() {

    @SerializedName("date")
    @Expose
    var date: String = ""

    @SerializedName("type")
    @Expose
    var type: String = ""

    @SerializedName("method")
    @Expose
    var method: String = ""

    @SerializedName("amount")
    @Expose
    var amount: String = ""

    @SerializedName("comment")
    @Expose
    var comment: String = ""

    /**
     * This unqualified OrderItem resolves to app.model.order.OrderItem in this package, unlike the
     * checkout type that OrderDetails3 imports.
     */
    @SerializedName("orderList")
    @Expose
    var orderList: ArrayList<OrderItem> = ArrayList()

    @SerializedName("transactionId")
    @Expose
    var transactionId: String = ""
}
