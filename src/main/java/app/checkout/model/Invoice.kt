package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An invoice of an order. */
class Invoice {

    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""
}
