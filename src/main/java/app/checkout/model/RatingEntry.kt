/*
 * One rating value with its code, each accepted under either of two JSON keys.
 */
package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingEntry {

    /**
     * When both value and ratingValue are present, Gson keeps whichever it reads last.
     */
    @Expose
    @SerializedName(value = "ratingValue", alternate = ["value"])
    var ratingValue: Float = 0F

    @Expose
    @SerializedName(value = "ratingCode", alternate = ["label"])
    var ratingCode: String? = ""

}
