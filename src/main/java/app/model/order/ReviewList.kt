/*
 * Gson model for a page of reviews: the server's totalCount plus the Review entries decoded into
 * reviewList.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewList : ApiResponse() {

    @SerializedName("totalCount")
    @Expose
    var totalCount: Int = 0

    @SerializedName("reviewList")
    @Expose
    var reviewList: ArrayList<Review> = ArrayList()
}
