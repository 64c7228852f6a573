/*
 * Takes a search-suggestion API result for a SearchTextWatcher and updates the search view that
 * the watcher belongs to. On success it binds the response, installs a fresh suggestion adapter
 * and hides the loader. On error it only hides the loader, after the base class has handled the
 * error.
 */
package app.search

import android.content.Context
import android.view.View
import app.adapters.SearchSuggestionAdapter
import app.ui.model.response.SearchSuggestionResponse
import network.logging.ApiSubscriber

class SearchSuggestionObserver(private val owner: SearchTextWatcher, context: Context?, canShowProgressDialog: Boolean) : ApiSubscriber<SearchSuggestionResponse>(context, canShowProgressDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.owner.mBinding.loader.visibility = View.GONE
    }

    override fun onNext(searchSuggestionResponse: SearchSuggestionResponse) {
        super.onNext(searchSuggestionResponse)
        owner.owner.mBinding.setData(searchSuggestionResponse)
        owner.owner.mBinding.suggestionTagsRv.adapter =
            SearchSuggestionAdapter(owner.owner, searchSuggestionResponse.suggestionGroup?.products ?: ArrayList())
        owner.owner.mBinding.loader.visibility = View.GONE
    }
}
