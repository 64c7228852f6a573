/*
 * Requests search suggestions while the user types in the search field. Each change first clears
 * the activity's CompositeDisposable. The code then either starts a new suggestion request, which
 * runs on the IO scheduler and delivers to SearchSuggestionObserver on the main thread, or hides
 * the loader. The owner's query state is updated after either branch.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity
import network.logging.ApiClient

class SearchTextWatcher(val owner: MaterialSearchView) : TextWatcher {

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        try {

            // Only text of three or more characters sends a request; for example, "ab" just hides
            // the loader, while "abc" sends a request.
            if (charSequence.toString().isNotEmpty() && charSequence.length>=3) {
                (owner.mContext as BaseActivity).mCompositeDisposable.clear()
                owner.mBinding.loader.visibility=View.VISIBLE
                ApiClient.getSearchSuggestions(owner.mContext, charSequence.toString())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(SearchSuggestionObserver(this, owner.mContext, false))

            } else {
                (owner.mContext as BaseActivity).mCompositeDisposable.clear()
                owner.mBinding.loader.visibility=View.GONE
            }

            owner.updateQueryState()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
