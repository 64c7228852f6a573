/*
 * Sends the supplier quote response result back to SupplierQuoteResponseActivity and clears its
 * loading flag on every outcome. Errors go to the static handleResponseError, successful overviews
 * to onQuoteResponseLoaded, and unsuccessful ones to the activity's onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.model2.QuoteOverview
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteResponseActivity
import network.logging.ApiSubscriber

/**
 * Handles the supplier quote response.
 */
class SupplierQuoteResponseSubscriber(
    val activity: SupplierQuoteResponseActivity,
    context: Context,
    showDialog: Boolean,
) : ApiSubscriber<QuoteOverview>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        SupplierQuoteResponseActivity.handleResponseError(activity, e)
    }

    override fun onNext(response: QuoteOverview) {
        super.onNext(response)
        activity.mContentViewBinding.setLoading(false)
        // success is forced non-null, so a response without it throws instead of taking either
        // branch.
        if (response.success!!) {
            SupplierQuoteResponseActivity.onQuoteResponseLoaded(activity, response)
        } else {
            activity.onFailureResponse(response)
        }
    }
}
