/*
 * Scroll listener that pages in more customers. On each scroll state change it fetches only when
 * no load is running, fewer customers are held than the reported total, and the last visible row
 * is near the end of the loaded list.
 */
package app.listeners3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity

class CustomerListScrollListener(private val activity: CustomerListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        with(activity.mContentViewBinding) {
            // isLoading and customerListResponse are force-unwrapped, so both must be set before
            // any scroll event arrives.
            if (!isLoading!!) {
                if (customerListResponse!!.customerList!!.size <
                    customerListResponse!!.totalCount
                )
                    // Example: with 20 customers loaded, a fetch starts once the last visible
                    // position is 18 or 19, since it must exceed 17.
                    if (lastVisibleItemPosition > customerListResponse!!.customerList!!.size - 3)
                        CustomerListActivity.fetchCustomers(activity)
            }
        }
    }
}
