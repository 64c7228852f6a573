/*
 * A currency that Gson reads from JSON, with the JSON field label going into label; each field is
 * an empty string until it is filled.
 */
package app.store.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A currency the store takes: its id, code and name.
 */
class Currency {

    @SerializedName("id")
    @Expose
    @JvmField
    var id = ""

    @SerializedName("code")
    @Expose
    @JvmField
    var code = ""

    @SerializedName("label")
    @Expose
    @JvmField
    var label = ""
}
