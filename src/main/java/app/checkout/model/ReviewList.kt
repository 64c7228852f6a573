/*
 * Gson response with a total count and the list of ReviewItem rows.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewList : ApiResponse() {

    @Expose
    @SerializedName(value = "totalCount")
    @JvmField
    var totalCount: Int = 0

    @Expose
    @SerializedName("reviewList")
    val reviewList: ArrayList<ReviewItem> = ArrayList()
}
