/*
 * Infinite-scroll trigger for the seller orders list, checked on each scroll state change.
 */
package app.seller.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

class SellerOrdersListScrollListener(private val activity: SellerOrdersListActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // This is the position of the last visible row, or RecyclerView.NO_POSITION (-1) when no
        // row is visible.
        val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Load the next page once the last visible item is near the end of the loaded list
        if (!activity.mContentViewBinding.isLoading!!
            && activity.mContentViewBinding.orderListResponse!!.orderList.size < activity.mContentViewBinding.orderListResponse!!.totalCount
            && totalItemCount > activity.mContentViewBinding.orderListResponse!!.orderList.size - 4
        ) {
            // Example: with 20 of 50 orders loaded and no load running, position 17 is above 16,
            // so the next page is requested; position 16 does nothing.
            activity.loadOrders()
        }
    }
}
