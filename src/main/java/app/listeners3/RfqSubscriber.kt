/*
 * Sends the quote list result back to RFQActivity and clears its loading flag whatever the
 * outcome. Errors go to the static handleError, successful lists to handleRfqResponse, and
 * unsuccessful responses to the activity's onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.quotesummary.QuoteList
import com.lorvilia.mobikulmpb2b.activities.RFQActivity
import network.logging.ApiSubscriber

/**
 * Handles the quote list response.
 */
class RfqSubscriber(
    val activity: RFQActivity,
    context: Context,
    showDialog: Boolean,
) : ApiSubscriber<QuoteList>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        RFQActivity.handleError(activity, e)
    }

    override fun onNext(response: QuoteList) {
        super.onNext(response)
        activity.mContentViewBinding.setLoading(false)
        // success is forced non-null, so a response without it throws instead of taking either
        // branch.
        if (response.success!!) {
            RFQActivity.handleRfqResponse(activity, response)
        } else {
            activity.onFailureResponse(response)
        }
    }
}
