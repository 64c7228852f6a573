/*
 * Receives the search terms response for SearchTermsActivity. Both paths clear the loading flag,
 * then hand a successful body to showSearchTerms and anything else to the static helpers.
 */
package app.listeners

import android.content.Context
import app.seller.model.search.SearchTermItem
import com.lorvilia.mobikul.activities.SearchTermsActivity
import network.logging.ApiSubscriber

class SearchTermsCallback(private val activity: SearchTermsActivity, context: Context, showProgressBar: Boolean) : ApiSubscriber<SearchTermItem>(context, showProgressBar) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.loading = false
        SearchTermsActivity.showError(activity, e)
    }

    override fun onNext(responseModel: SearchTermItem) {
        super.onNext(responseModel)
        activity.mContentViewBinding.loading = false
        // An unsuccessful body goes to the static showFailure, not to an onFailureResponse on the
        // activity.
        if (responseModel.success) {
            SearchTermsActivity.showSearchTerms(activity, responseModel)
        } else {
            SearchTermsActivity.showFailure(activity, responseModel)
        }
    }
}
