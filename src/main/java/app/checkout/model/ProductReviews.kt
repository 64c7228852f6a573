/*
 * Gson response about a product's reviews: average rating, review count, product name, image and
 * colour, a list of RatingEntry values, and the date, title, detail and product id of a review.
 * Missing keys leave zero, empty text or an empty list.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductReviews : ApiResponse() {

    /**
     * Parsed directly as a float, for example 4.5 from the JSON number 4.5.
     */
    @Expose
    @SerializedName("averageRating")
    var averageRating: Float = 0F

    @Expose
    @SerializedName("totalProductReviews")
    var totalProductReviews: Int = 0

    @Expose
    @SerializedName("productName")
    var productName: String? = ""

    @Expose
    @SerializedName("thumbNail")
    var thumbNail: String? = ""

    @Expose
    @SerializedName("dominantColor")
    var dominantColor: String? = ""

    @Expose
    @SerializedName("ratingData")
    var ratingData: ArrayList<RatingEntry> = ArrayList()

    @Expose
    @SerializedName("reviewDate")
    var reviewDate: String? = ""

    @Expose
    @SerializedName("reviewTitle")
    var reviewTitle: String? = ""

    @Expose
    @SerializedName("reviewDetail")
    var reviewDetail: String? = ""

    @Expose
    @SerializedName("productId")
    var productId: String? = ""
}
