/*
 * Receives the quote-information result for a QuoteInformationFragment. Every outcome first clears
 * the binding's quoteEnabled flag. A successful summary then goes to onQuoteLoaded, an
 * unsuccessful one goes to showResponseError, and a thrown error goes to onQuoteLoadError.
 */
package app.supplier.ui

import android.content.Context
import app.quote.RequestSummary
import network.logging.ApiSubscriber

class QuoteInfoSubscriber(private val fragment: QuoteInformationFragment,
                          context: Context, boolean: Boolean) : ApiSubscriber<RequestSummary>(context, boolean) {

  override fun onNext(t: RequestSummary) {
    super.onNext(t)
    fragment.mContentViewBinding.quoteEnabled = false
    if (t.success){
      fragment.onQuoteLoaded(t)
    } else {
      fragment.showResponseError(t)
    }
  }

  override fun onError(e: Throwable) {
    super.onError(e)
    fragment.mContentViewBinding.quoteEnabled = false
    fragment.onQuoteLoadError(e)
  }

}
