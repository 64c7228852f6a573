package app.seller.model.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields stay empty strings when their keys are absent.
 */
class CartMessage {

    @SerializedName("text")
    @Expose
    var text = ""

    @SerializedName("type")
    @Expose
    var type = ""

}
