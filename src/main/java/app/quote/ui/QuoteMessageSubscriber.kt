/*
 * Handles the reply to a quote message sent by QuoteMessageController, clearing the loading flag
 * in both callbacks first. Errors open the retry dialog. A successful reply calls the fragment's
 * listener, if set, and hides the progress view; an unsuccessful one shows the server's message.
 */
package app.quote.ui

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class QuoteMessageSubscriber(
    val controller: QuoteMessageController,
    context: Context, showLoading: Boolean
) : ApiSubscriber<ApiResponse>(context, showLoading) {
    override fun onError(e: Throwable) {
        super.onError(e)
        controller.fragment.contentBinding.setLoading(false)
        controller.showError(e)
    }

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        controller.fragment.contentBinding.setLoading(false)
        if (response!!.success) {
            val listener = controller.fragment.listener
            if (listener != null) {
                listener.onConfirm()
            }
            controller.fragment.setProgressVisible(false)
            return
        }
        controller.showResponseError(response)
    }
}
