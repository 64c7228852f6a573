/*
 * Handles the reply to the request started by QuoteRequestController; each callback first clears
 * the loading flag. Errors open the retry dialog and a refused reply shows the server's message.
 * On success the progress view is hidden before the fragment's listener, if any, gets onChanged.
 */
package app.quote.ui

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class QuoteRequestSubscriber(
    val controller: QuoteRequestController,
    context: Context, loading: Boolean
) : ApiSubscriber<ApiResponse>(context, loading) {
    override fun onError(e: Throwable) {
        super.onError(e)
        controller.fragment.getContentViewBinding().setLoading(false)
        controller.showError(e)
    }

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        controller.fragment.getContentViewBinding().setLoading(false)
        if (response!!.success) {
            controller.fragment.setProgressVisible(false)
            val listener = controller.fragment.listener
            if (listener != null) {
                listener.onChanged()
                return
            }
            return
        }
        controller.showResponseError(response)
    }
}
