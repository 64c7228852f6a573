/*
 * Receives the quote message result and clears loading first on both paths. On success it reports
 * the sent message type to the sheet's messageListener and hides progress. On failure it uses the
 * presenter's dialogs.
 */
package app.quote.ui

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class QuoteMessageSubscriber2(private val presenter: QuoteMessagePresenter, private val quoteType: Int?, context: Context, showProgress: Boolean) :
    ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        presenter.fragment.mContentViewBinding.setLoading(false)
        if (response.success) {
            // A null type is reported as 0.
            presenter.fragment.messageListener?.onMessageTypeSelected(quoteType ?: 0)
            presenter.fragment.setProgressVisible(false)
        } else {
            presenter.showResponse(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragment.mContentViewBinding.setLoading(false)
        presenter.showError(e)
    }
}
