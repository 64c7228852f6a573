package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemReference : ApiResponse() {

    /**
     * Read-only in Kotlin; stays empty when the response lacks itemId.
     */
    @Expose
    @SerializedName("itemId")
    val itemId: String = ""

    /** Why the request was refused, e.g. "customerNotExist" for a customer the shop no longer knows. */
    @Expose
    @SerializedName("errorType")
    val errorCode: String = ""
}
