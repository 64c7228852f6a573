/*
 * Receives the requested-quotes API result for MyRequestedQuoteActivity. Both outcomes first run
 * the ApiSubscriber base handling and then clear the binding's isLoading flag. Errors are passed
 * to handleError, successful responses to handleQuotes, and unsuccessful ones to
 * onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.model2.RequestedQuotesResponse
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity
import network.logging.ApiSubscriber

class MyRequestedQuoteSubscriber(
    private val activity: MyRequestedQuoteActivity,
    context: Context,
    showLoader: Boolean
) : ApiSubscriber<RequestedQuotesResponse>(context, showLoader) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.isLoading = false
        MyRequestedQuoteActivity.handleError(activity, e)
    }

    override fun onNext(response: RequestedQuotesResponse) {
        super.onNext(response)
        activity.mContentViewBinding.isLoading = false
        if (response.success)
            MyRequestedQuoteActivity.handleQuotes(activity, response)
        else
            activity.onFailureResponse(response)
    }


}
