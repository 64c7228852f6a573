/*
 * Handles the contact-us submission result. On success the presenter closes the activity with a
 * toast, and failed responses or throwables open a non-cancelable error dialog.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class ContactUsObserver(private val presenter: ContactUsPresenter, context: Context, isLoader: Boolean) : ApiSubscriber<ApiResponse>(context, isLoader) {

    override fun onNext(postContactUsResponse: ApiResponse) {
        super.onNext(postContactUsResponse)
        // Done before branching so that both the success and failure paths leave the loader
        // hidden.
        presenter.mContext.mContentViewBinding.setLoaderVisible(false)
        if (postContactUsResponse.success) {
            presenter.finishWithSuccess(postContactUsResponse)
        } else {
            presenter.showError(postContactUsResponse)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoaderVisible(false)
        presenter.showThrowableError(e)
    }
}
