/*
 * Receives the message list API result for CustomerMessageListActivity. After the ApiSubscriber
 * base handling it ends the loading state on both paths, and it hands the response to
 * handleMessageList only when the response reports success.
 */
package app.listeners3

import android.content.Context
import app.model2.MessageListResponse
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageListActivity
import network.logging.ApiSubscriber

class CustomerMessageListSubscriber(
    private val activity: CustomerMessageListActivity,
    context: Context, showLoader: Boolean
) : ApiSubscriber<MessageListResponse>(context, showLoader) {

    /**
     * Errors only end the loading state; no activity handler is called here.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
    }

    override fun onNext(response: MessageListResponse) {
        super.onNext(response)
        activity.mContentViewBinding.setLoading(false)
        // An unsuccessful response gets no handling here beyond the base class.
        if (response.success)
            CustomerMessageListActivity.handleMessageList(activity, response)
    }

}
