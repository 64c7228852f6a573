package app.listeners3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity

/**
 * Loads more quotes when the list is scrolled near its end, nothing is loading
 * and not all quotes are loaded yet.
 */
class MyRequestedQuoteScrollListener(val activity: MyRequestedQuoteActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The cast needs a LinearLayoutManager or a subclass of it; any other layout manager
        // throws ClassCastException.
        val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
        // This runs on every scroll state change. The loading check stops duplicate fetches. With
        // 20 of 50 quotes loaded, a fetch starts once position 17 is visible.
        if (!activity.mContentViewBinding.loading
            && activity.mContentViewBinding.requestedQuotes.requestedQuoteList.size
            < activity.mContentViewBinding.requestedQuotes.totalCount
            && lastVisibleItemPosition > activity.mContentViewBinding.requestedQuotes.requestedQuoteList.size - 4
        ) {
            activity.fetchQuotes()
        }
    }
}
