/*
 * Receives the customer list API result for CustomerListActivity. Both outcomes first run the
 * ApiSubscriber base handling, then clear the binding's loading flag so scroll paging can start
 * again, and then pass the result on to the activity.
 */
package app.listeners3

import android.content.Context
import app.model2.CustomerListResponse
import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity
import network.logging.ApiSubscriber

class CustomerListSubscriber(
    private val activity: CustomerListActivity,
    context: Context,
    showLoader: Boolean
) : ApiSubscriber<CustomerListResponse>(context, showLoader) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.isLoading = false
        // Errors go to the activity's handleError only after the flag is cleared.
        CustomerListActivity.handleError(activity, e)
    }

    override fun onNext(response: CustomerListResponse) {
        super.onNext(response)
        activity.mContentViewBinding.isLoading = false
        // Successful responses go to handleCustomers and unsuccessful ones to onFailureResponse.
        if (response.success)
            CustomerListActivity.handleCustomers(activity, response)
        else
            activity.onFailureResponse(response)
    }

}
