/*
 * Holds one review as Gson reads it from a review list; the fields have no @JvmField, so Java code
 * and bindings reach them through getters.
 */
package app.product.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One customer's review of a product: its title, text, nickname, date and mean rating (stars). */
class ProductReview {

    @SerializedName("title")
    @Expose
    var title = ""

    @SerializedName("details")
    @Expose
    var details = ""

    @SerializedName("reviewBy")
    @Expose
    var reviewBy = ""

    @SerializedName("reviewOn")
    @Expose
    var reviewOn = ""

    /**
     * A float that stays 0 when no rating is sent.
     */
    @SerializedName("rating")
    @Expose
    var rating = 0f
}
