/*
 * Asks the catalog activity for the next page of products when scrolling settles near the end of
 * the loaded list.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogScrollListener(val activity: CatalogActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The cast is unchecked, so the list must use a LinearLayoutManager or a subclass of it.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItem = manager.findLastVisibleItemPosition()

        // load the next page when the end of the loaded list comes into view
        if (!activity.mContentViewBinding.loading!! && activity.mContentViewBinding.viewModel!!.productList.size < activity.mContentViewBinding.viewModel!!.totalCount && lastVisibleItem > activity.mContentViewBinding.viewModel!!.productList.size - 4) {
            // Reached only with no request in flight, fewer items than totalCount, and one of the
            // last three loaded positions visible; e.g. with 20 loaded, positions 17 to 19
            // qualify.
            activity.loadMore()
        }
    }
}
