/*
 * One refund of an order, filled by Gson; absent keys leave empty strings.
 */
package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A refund (credit memo) of an order. */
class Refund {

    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""
}
