/*
 * Sends the supplier's quote request details result back to SupplierQuoteRequestDetailsActivity.
 * Both callbacks run the base handling, then clear the loading flag that the retry listener sets,
 * then dispatch. Errors go to handleError, successful responses to onQuoteResponse, and
 * unsuccessful ones to onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.quote.QuoteRequest
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteRequestDetailsActivity
import network.logging.ApiSubscriber

/**
 * Handles the supplier's quote request details response.
 */
class SupplierQuoteRequestDetailsSubscriber(
    val activity: SupplierQuoteRequestDetailsActivity,
    context: Context,
    showDialog: Boolean,
) : ApiSubscriber<QuoteRequest>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        SupplierQuoteRequestDetailsActivity.handleError(activity, e)
    }

    override fun onNext(response: QuoteRequest) {
        super.onNext(response)
        activity.mContentViewBinding.setLoading(false)
        // A null success throws NullPointerException here, after loading was already cleared.
        if (response.success!!) {
            SupplierQuoteRequestDetailsActivity.onQuoteResponse(activity, response)
        } else {
            activity.onFailureResponse(response)
        }
    }
}
