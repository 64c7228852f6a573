/*
 * Receives the product reviews response for ReviewDetailsActivity. A successful body goes to
 * showDetails, an unsuccessful body to onFailureResponse, and a thrown error to showError.
 */
package app.listeners

import android.content.Context
import app.checkout.model.ProductReviews
import com.lorvilia.mobikul.activities.ReviewDetailsActivity
import network.logging.ApiSubscriber

class ReviewDetailsCallback : ApiSubscriber<ProductReviews> {

    private val activity: ReviewDetailsActivity

    constructor(activity: ReviewDetailsActivity, context: Context, showProgressBar: Boolean) : super(context, showProgressBar) {
        this.activity = activity
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        ReviewDetailsActivity.showError(activity, e)
    }

    override fun onNext(responseModel: ProductReviews) {
        super.onNext(responseModel)
        // Loading is cleared on both the error path and the response path, so the indicator stops
        // whatever the outcome.
        activity.mContentViewBinding.setLoading(false)
        if (responseModel.success) {
            ReviewDetailsActivity.showDetails(activity, responseModel)
        } else {
            activity.onFailureResponse(responseModel)
        }
    }
}
