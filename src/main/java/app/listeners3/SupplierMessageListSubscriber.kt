/*
 * Takes the message list result and clears the activity's loading flag whatever the outcome. Only
 * a successful response is passed on, to the static onDataResponse. An error, or a response whose
 * success is false, gets no handling here beyond the base class.
 */
package app.listeners3

import android.content.Context
import app.model2.MessageListResponse
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageListActivity
import network.logging.ApiSubscriber

/**
 * Handles the message list response; a response without success is ignored.
 */
class SupplierMessageListSubscriber(
    val activity: SupplierMessageListActivity,
    context: Context,
    showDialog: Boolean,
) : ApiSubscriber<MessageListResponse>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
    }

    override fun onNext(response: MessageListResponse) {
        super.onNext(response)
        activity.mContentViewBinding.setLoading(false)
        // A null success throws here. A false one ends the call silently, with loading already
        // cleared.
        if (response.success!!) {
            SupplierMessageListActivity.onDataResponse(activity, response)
        }
    }
}
