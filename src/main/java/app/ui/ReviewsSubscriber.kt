/*
 * Receives a review list API result for the reviews fragment, clearing its loading flag in both
 * callbacks before handing the result over.
 */
package app.ui

import android.content.Context
import app.product.config.ReviewListData
import network.logging.ApiSubscriber

class ReviewsSubscriber constructor(val fragment: ReviewsFragment, context: Context, showProgress: Boolean) : ApiSubscriber<ReviewListData>(context, showProgress){

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        fragment.mContentViewBinding.setLoading(false)
        fragment.onErrorResponse(throwable)
    }

    override fun onNext(t: ReviewListData) {
        super.onNext(t)
        fragment.mContentViewBinding.setLoading(false)
        // A delivered response can still report failure through its success flag; those go to
        // onFailureResponse, not the error path.
        if (t.success) {
            fragment.onSuccessfulResponse(t)
        } else {
            fragment.onFailureResponse(t)
        }
    }
}
