/*
 * Handles the ApiResponse of a request for a MakeReviewCallback. ApiSubscriber's own handling runs
 * first, and then the owner is updated.
 */
package app.seller.ui

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class UploadSubscriber(
    val presenter: MakeReviewCallback,
    context: Context,
    showLoading: Boolean
) :
    ApiSubscriber<ApiResponse>(context, showLoading) {
    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        // Editing is switched off on success, on failure and in onError, before the result is
        // passed on.
        presenter.owner.binding.setEditable(false)
        if (response.success) {
            presenter.owner.refresh(false)
        } else {
            presenter.handleFailureResponse(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.owner.binding.setEditable(false)
        presenter.handleError(e)
    }
}
