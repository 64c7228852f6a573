/*
 * Sends the buying leads request result back to the activity and clears its loading flag on every
 * outcome. Errors go to the static error handler, successful responses are bound as leads through
 * the static helper, and unsuccessful ones reach onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.model2.BuyingLeadsResponse
import com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity
import network.logging.ApiSubscriber

/**
 * Handles the buying leads response.
 */
class BuyingLeadsSubscriber(
    val activity: BuyingLeadsActivity,
    context: Context,
    showDialog: Boolean,
) : ApiSubscriber<BuyingLeadsResponse>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        BuyingLeadsActivity.handleErrorStatic(activity, e)
    }

    override fun onNext(response: BuyingLeadsResponse) {
        // The base class handles the response before the flag is cleared and the result is
        // dispatched.
        super.onNext(response)
        activity.mContentViewBinding.setLoading(false)
        if (response.success!!) {
            BuyingLeadsActivity.bindLeadsStatic(activity, response)
        } else {
            activity.onFailureResponse(response)
        }
    }
}
