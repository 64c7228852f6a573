/*
 * One review row: the customer's rating, the review id, and the reviewed product's id, name, image
 * and colour, with read-only aliases over three of them.
 */
package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewItem {

    @Expose
    @SerializedName("customerRating")
    var customerRating: Float = 0F

    @Expose
    @SerializedName("id")
    var reviewId: String? = ""

    @Expose
    @SerializedName("thumbNail")
    var thumbNail: String? = ""
        get() = field

    @Expose
    @SerializedName("productId")
    var productId: String? = ""

    @Expose
    @SerializedName("productName")
    var productName: String? = ""
        get() = field

    @Expose
    @SerializedName("dominantColor")
    var dominantColor: String? = ""
        get() = field

    /** The product's name, image and colour as the row's product link hands them on. */
    val displayName: String? get() = productName

    /**
     * Stores nothing of its own, so setting thumbNail changes this value at once.
     */
    val imageUrl: String? get() = thumbNail

    val colorCode: String? get() = dominantColor
}
