/*
 * Receives the chat API result for CustomerMessageActivity. Both outcomes run the ApiSubscriber
 * base handling first and then end the loading state. Errors go to handleError, successful
 * responses to handleMessages, and unsuccessful ones to onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.model2.ChatResponse
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageActivity
import network.logging.ApiSubscriber

class CustomerMessageSubscriber(
    private val activity: CustomerMessageActivity,
    context: Context,
    showLoader: Boolean
) : ApiSubscriber<ChatResponse>(context, showLoader) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        CustomerMessageActivity.handleError(activity, e)
    }

    override fun onNext(response: ChatResponse) {
        super.onNext(response)
        activity.mContentViewBinding.setLoading(false)
        if (response.success)
            CustomerMessageActivity.handleMessages(activity, response)
        else
            activity.onFailureResponse(response)
    }

}
