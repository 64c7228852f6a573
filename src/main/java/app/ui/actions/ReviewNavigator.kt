/*
 * Opens ReviewDetailsActivity with the review id under the "reviewId" extra. The context property
 * exposes the wrapped Context read-only.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.ReviewDetailsActivity

class ReviewNavigator(private val mContext: Context) {
    val context: Context get() = mContext


    fun openReviewDetails(reviewId: String) {
        val intent = Intent(mContext, ReviewDetailsActivity::class.java)
        intent.putExtra("reviewId", reviewId)
        mContext.startActivity(intent)
    }
}
