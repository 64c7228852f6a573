/*
 * Reports the outcome of a request made for QuoteDetailsPresenter. Both callbacks first set the
 * verified flag back to false, the same flag ResendListener sets to true. An error opens the
 * presenter's error dialog. A successful reply shows a "sent" toast, and an unsuccessful one shows
 * the server's message through the presenter.
 */
package app.quote.ui

import android.content.Context
import app.binding.StringResourceIds
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class SendSuccessSubscriber(
    val controller: QuoteDetailsPresenter,
    context: Context, loading: Boolean
) : ApiSubscriber<ApiResponse>(context, loading) {
    override fun onError(e: Throwable) {
        super.onError(e)
        controller.fragment.mContentViewBinding.setVerified(false)
        controller.showErrorDialog(e)
    }

    override fun onNext(baseModel: ApiResponse) {
        super.onNext(baseModel)
        controller.fragment.mContentViewBinding.setVerified(false)
        if (baseModel!!.success) {
            ToastHelper.shower.showToast(
                controller.fragment.context!!,
                controller.fragment.getString(StringResourceIds.send_successfully)
            )
        } else {
            controller.showResponseError(baseModel)
        }
    }
}
