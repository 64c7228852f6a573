/*
 * Routes the response of a review save request to AccountInfoPresenter. Success goes to
 * showSuccess, an unsuccessful response to showNicknameError, and a thrown error to
 * showThrowableError.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class ReviewSaveObserver(private val presenter: AccountInfoPresenter, context: Context, isLoader: Boolean) : ApiSubscriber<ApiResponse>(context, isLoader) {

    override fun onNext(saveReviewResponseModel: ApiResponse) {
        super.onNext(saveReviewResponseModel)
        // The loading flag is cleared first in both onNext and onError, so neither outcome leaves
        // it set.
        presenter.mFragmentContext.mContentViewBinding.loading = false
        if (saveReviewResponseModel.success) {
            presenter.showSuccess(saveReviewResponseModel)
        } else {
            presenter.showNicknameError(saveReviewResponseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mFragmentContext.mContentViewBinding.loading = false
        presenter.showThrowableError(e)
    }
}
