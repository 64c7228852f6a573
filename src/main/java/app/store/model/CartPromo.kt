package app.store.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A carousel of the home page.
 */
class CartPromo {

    @SerializedName("id")
    @Expose
    @JvmField
    var id = ""

    @SerializedName("type")
    @Expose
    @JvmField
    var type = ""

    @SerializedName("title")
    @Expose
    @JvmField
    var title = ""
}
