/*
 * Receives the comparison list, typed as a FilterResponse, for the compare products activity. Both
 * paths run the superclass handler and then clear the binding's loading flag. Errors go to
 * handleError, successes to showCompareList, and unsuccessful responses to the activity's
 * onFailureResponse.
 */
package app.listeners

import android.content.Context
import app.seller.model.catalog.FilterResponse
import com.lorvilia.mobikul.activities.CompareProductsActivity
import network.logging.ApiSubscriber

class CompareListObserver(val activity: CompareProductsActivity, context: Context, showProgress : Boolean) : ApiSubscriber<FilterResponse>(context, showProgress) {
    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.loading = false
        CompareProductsActivity.handleError(activity, e)
    }

    override fun onNext(compareListData: FilterResponse) {
        super.onNext(compareListData)
        activity.mContentViewBinding.loading = false
        if (compareListData.success) {
            CompareProductsActivity.showCompareList(activity, compareListData)
        } else {
            activity.onFailureResponse(compareListData)
        }
    }
}
