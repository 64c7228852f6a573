/*
 * Pages in more orders when scrolling of the list settles near the end of the loaded orders.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyOrdersActivity

internal class OrderScrollListener(

        private val activity: MyOrdersActivity

) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Load the next page when close to the end of the list
        if (!activity.mContentViewBinding.isLoading!! && activity.mContentViewBinding.orderData!!.orderList.size < activity.mContentViewBinding.orderData!!.totalCount && lastCompletelyVisibleItemPosition > activity.mContentViewBinding.orderData!!.orderList.size - 3) {
            // Reached only while isLoading is false, fewer orders are loaded than totalCount, and
            // the last fully visible position exceeds size minus 3. With 10 of 30 loaded, position
            // 8 loads more and 7 does not.
            MyOrdersActivity.loadOrders(activity)
        }
    }
}
