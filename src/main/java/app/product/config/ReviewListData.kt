/*
 * Holds one page of reviews as Gson parses it, along with the server's success flag and message.
 */
package app.product.config

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of a product's reviews (ReviewsFragment): the reviews, and how many the product has in all. */
class ReviewListData : BaseObservable() {

    @SerializedName("success")
    @Expose
    var success = false

    @SerializedName("message")
    @Expose
    var message = ""

    /**
     * The product's review count in all, so it can exceed reviewList.size on any one page.
     */
    @SerializedName("totalCount")
    @Expose
    var totalCount = 0

    @SerializedName("reviewList")
    @Expose
    var reviewList = ArrayList<ProductReview>()
}
