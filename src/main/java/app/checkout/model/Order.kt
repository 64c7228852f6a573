/*
 * One row of the order list, filled by Gson from the server's JSON. The total and date stay as the
 * server's text and are empty when a key is missing.
 */
package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A row of the customer's order list. */
class Order {

    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""

    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("shipTo")
    var shipTo: String = ""

    @Expose
    @SerializedName("orderTotal")
    var orderTotal: String = ""

    @Expose
    @SerializedName("status")
    var status: String = ""
}
