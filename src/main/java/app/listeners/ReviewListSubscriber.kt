/*
 * Delivers the review list API result to MyReviewListActivity and reaches its binding through the
 * static getBinding. After the ApiSubscriber base sees each event, loading is cleared. Then the
 * reviews are shown, onFailureResponse gets an unsuccessful response, or handleError gets a thrown
 * error.
 */
package app.listeners

import android.content.Context
import app.checkout.model.ReviewList
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.MyReviewListActivity

internal class ReviewListSubscriber(

        private val activity: MyReviewListActivity,
        context: Context,
        showProgress: Boolean

) : ApiSubscriber<ReviewList>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        MyReviewListActivity.getBinding(activity).setLoading(false)
        MyReviewListActivity.handleError(activity, e)
    }

    override fun onNext(reviewListResponseModel: ReviewList) {
        super.onNext(reviewListResponseModel)
        MyReviewListActivity.getBinding(activity).setLoading(false)
        if (reviewListResponseModel.success) {
            MyReviewListActivity.showReviews(activity, reviewListResponseModel)
        } else {
            activity.onFailureResponse(reviewListResponseModel)
        }
    }
}
