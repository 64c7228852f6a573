/*
 * Handles the sellers search response for AreaSearch in the same pattern as the order details
 * observer. After the ApiSubscriber base call, the loading flag is cleared. Errors go to
 * showError, successful responses go to showResults, and all others go to onFailureResponse.
 */
package app.listeners

import android.content.Context
import app.seller.model.SellersResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.AreaSearch

class SearchResultObserver(private val searchActivity: AreaSearch, context: Context?, showProgress: Boolean) : ApiSubscriber<SellersResponse>(context, showProgress) {
    override fun onError(e: Throwable) {
        super.onError(e)
        // The flag is cleared on error too, so a failed request does not leave it set.
        searchActivity.mContentViewBinding.loading = false
        AreaSearch.showError(searchActivity, e)
    }

    override fun onNext(t: SellersResponse) {
        super.onNext(t)
        searchActivity.mContentViewBinding.loading = false
        if (t.success) {
            AreaSearch.showResults(searchActivity, t)
        } else {
            searchActivity.onFailureResponse(t)
        }
    }

}
