/*
 * Sends the supplier conversation result back to SupplierMessageActivity. Each outcome first
 * clears the binding's sending flag. Errors go to the static handleError, successful chats to
 * onMessagesResponse, and unsuccessful responses to onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.model2.ChatResponse
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageActivity
import network.logging.ApiSubscriber

/**
 * Handles the supplier messages response.
 */
class SupplierMessageSubscriber(
    val activity: SupplierMessageActivity,
    context: Context,
    showDialog: Boolean,
) : ApiSubscriber<ChatResponse>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setSending(false)
        SupplierMessageActivity.handleError(activity, e)
    }

    override fun onNext(response: ChatResponse) {
        super.onNext(response)
        activity.mContentViewBinding.setSending(false)
        // success is forced non-null, so a response without it throws here, after sending was
        // already reset.
        if (response.success!!) {
            SupplierMessageActivity.onMessagesResponse(activity, response)
        } else {
            activity.onFailureResponse(response)
        }
    }
}
