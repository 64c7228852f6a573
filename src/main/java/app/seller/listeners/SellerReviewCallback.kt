/*
 * Handles the review list reply for the seller review screen: the has-data flag is set false, then
 * reviews are shown on success and failures go to the activity.
 */
package app.seller.listeners

import android.content.Context

import app.model.order.ReviewList
import com.lorvilia.mobikulmp.activities.SellerReviewActivity
import network.logging.ApiSubscriber

class SellerReviewCallback(
        val activity: SellerReviewActivity,
        context: Context,
        showLoading: Boolean
) : ApiSubscriber<ReviewList>(context, showLoading) {

    override fun onNext(t: ReviewList) {
        super.onNext(t)
        activity.mContentViewBinding.setHasData(false)
        when {
            t.success -> activity.showReviews(t)
            else -> activity.onFailureResponse(t)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The error path clears the same flag before handing off the throwable.
        activity.mContentViewBinding.setHasData(false)
        activity.handleError(e)
    }


}
