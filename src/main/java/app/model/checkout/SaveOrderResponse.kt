/*
 * Holds the server's answer to placing an order. Gson fills it, and it is parcelled whole as JSON,
 * so the next screen receives every field, including the four payment URLs.
 */
package app.model.checkout

import android.os.Parcel
import android.os.Parcelable
import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The answer to placing an order: its number, or the payment page to go to first, or why it failed. */
class SaveOrderResponse : ApiResponse(), Parcelable {

    /**
     * A number here, unlike the text errorType of the other checkout answers.
     */
    @SerializedName("errorCode")
    @Expose
    var errorCode = 0

    @SerializedName("responseCode")
    @Expose
    var responseCode = 0

    @SerializedName("webPayment")
    @Expose
    var webPayment = false

    /**
     * Another name for webPayment with no field of its own, so it always matches it.
     */
    val isWebPayment: Boolean
        get() = webPayment

    @SerializedName("redirectToPayment")
    @Expose
    var redirectToPayment = false

    @SerializedName("startPaymentUrl")
    @Expose
    var startPaymentUrl = ""

    @SerializedName("paymentSuccessUrl")
    @Expose
    var paymentSuccessUrl = ""

    @SerializedName("paymentCancelUrl")
    @Expose
    var paymentCancelUrl = ""

    @SerializedName("paymentFailureUrl")
    @Expose
    var paymentFailureUrl = ""

    @SerializedName("orderId")
    @Expose
    var orderId = ""

    @SerializedName("incrementId")
    @Expose
    var incrementId = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeAsJson(this, parcel)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = GsonParcelCreator(SaveOrderResponse::class.java)
    }
}
