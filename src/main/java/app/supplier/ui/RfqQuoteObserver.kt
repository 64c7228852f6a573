/*
 * Receives the supplier quote list for RfqListFragment and clears its loading flag on every
 * outcome. On success it shows the quotes; an unsuccessful response goes to handleResponse and a
 * thrown error to handleError.
 */
package app.supplier.ui

import android.content.Context
import network.logging.ApiSubscriber
import app.quotesummary.QuoteList

class RfqQuoteObserver(private val fragment: RfqListFragment, context: Context, showLoader: Boolean) : ApiSubscriber<QuoteList>(context, showLoader) {
    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.mContentViewBinding.loading = false
        fragment.handleError(e)
    }

    override fun onNext(t: QuoteList) {
        super.onNext(t)
        fragment.mContentViewBinding.loading = false
        if (t.success) fragment.showQuotes(t.quotes) else fragment.handleResponse(t)
    }
}
