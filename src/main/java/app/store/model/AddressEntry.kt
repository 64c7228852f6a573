/*
 * Gson model of one category row; fields absent from the JSON keep their empty or false defaults.
 */
package app.store.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A category as a list of categories shows it: a tap opens its sub-categories when it has any,
 * else its products.
 */
class AddressEntry : BaseObservable() {

    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("hasChildren")
    @Expose
    var hasChildren = false

    /** The category's picture. */
    @SerializedName("url")
    @Expose
    @JvmField
    var displayName = ""

    /** The colour shown while the picture loads. */
    @SerializedName("dominantColor")
    @Expose
    @JvmField
    var logo = ""
}
