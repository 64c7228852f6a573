/*
 * Gson fills it from an invoice's details answer; items and totals default to empty lists when
 * their keys are absent.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One invoice of an order: its items and its totals. */
class InvoiceDetailsResponse : ApiResponse() {

    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""

    @Expose
    @SerializedName("items")
    var items: ArrayList<InvoiceItem> = ArrayList()

    @Expose
    @SerializedName("totals")
    var totals: ArrayList<OptionValue> = ArrayList()

    /**
     * Returns the inherited success flag.
     */
    fun isSuccess(): Boolean = success
}
