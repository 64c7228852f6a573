/*
 * Holds one rating row of the review form as Gson reads it; only rating is kept on the device and
 * never sent or read.
 */
package app.product.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One rating of the review form: what is rated, the ids of its values (one to five stars) and the stars given. */
class CartItemView {

    @SerializedName("id")
    @Expose
    @JvmField
    var id = ""

    @SerializedName("name")
    @Expose
    @JvmField
    var name = ""

    @SerializedName("values")
    @Expose
    @JvmField
    var values = ArrayList<String>()

    /**
     * Transient, so Gson skips it: the stars the customer picks, 0 until a choice is made.
     */
    @Transient
    @JvmField
    var rating = 0.0f
}
