/*
 * Pages in more downloadable products when scrolling of the activity's RecyclerView settles near
 * the end of what has been loaded.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

internal class DownloadableProductsScrollListener(

        private val activity: MyDownloadableProductsActivity

) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Load the next page when close to the end of the list
        if (!activity.mContentViewBinding.enabled!! && activity.mContentViewBinding.adapterHolder!!.products.size < activity.mContentViewBinding.adapterHolder!!.totalCount && lastCompletelyVisibleItemPosition > activity.mContentViewBinding.adapterHolder!!.products.size - 3) {
            // Reached only when enabled is false, fewer products are loaded than totalCount, and
            // the last fully visible position exceeds size minus 3. With 20 of 50 loaded, position
            // 18 loads more and 17 does not.
            MyDownloadableProductsActivity.loadProducts(activity)
        }
    }
}
