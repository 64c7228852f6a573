/*
 * Sends the quote request details result back to QuoteRequestedDetailsActivity. Both callbacks run
 * the base handling first, then clear the loading flag, then dispatch. Errors go to the static
 * handleError, successful responses to handleQuoteResponse, and unsuccessful ones to
 * onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.quote.QuoteRequest
import com.lorvilia.mobikulmpb2b.activities.QuoteRequestedDetailsActivity
import network.logging.ApiSubscriber

/**
 * Handles the quote request details response.
 */
class QuoteRequestedDetailsSubscriber(
    val activity: QuoteRequestedDetailsActivity,
    context: Context,
    showDialog: Boolean,
) : ApiSubscriber<QuoteRequest>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        QuoteRequestedDetailsActivity.handleError(activity, e)
    }

    override fun onNext(response: QuoteRequest) {
        super.onNext(response)
        activity.mContentViewBinding.setLoading(false)
        // A response whose success is null throws NullPointerException here, after the loading
        // flag was already cleared.
        if (response.success!!) {
            QuoteRequestedDetailsActivity.handleQuoteResponse(activity, response)
        } else {
            activity.onFailureResponse(response)
        }
    }
}
