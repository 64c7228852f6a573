/*
 * Loads the next page of the wish list when a scroll state change finds the end of the list nearly
 * visible.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyWishListActivity

class MyWishListScrollListener(private val activity: MyWishListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // All three conditions must hold: not already loading, fewer items loaded than totalCount,
        // and the last visible index past size - 3. For example, with 20 of 50 loaded, index 18 or
        // 19 triggers loadWishList.
        if (!activity.mContentViewBinding.loading!! &&
                activity.mContentViewBinding.wishlist!!.wishList.size < activity.mContentViewBinding.wishlist!!.totalCount &&
                lastVisiblePosition > activity.mContentViewBinding.wishlist!!.wishList.size - 3) {
            activity.loadWishList()
        }
    }
}
