/*
 * Requests more transactions when the list's scroll state changes near its end.
 */
package app.seller.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionsScrollListener(private val activity: SellerTransactionsListActivity) : RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val i = layoutManager.findFirstVisibleItemPosition()
        // Load the next page when the list is scrolled close to its end and more items remain
        if (!activity.mContentViewBinding.loading!!) {
            // Loads only when fewer items are held than totalCount and the first visible position
            // is within the last three. For example, with 20 of 50 loaded, the first visible index
            // must be 17 or more.
            if (activity.mContentViewBinding.review!!.transactionList.size < activity.mContentViewBinding.review!!.totalCount && i > activity.mContentViewBinding.review!!.transactionList.size - 1 - 3) {
                activity.loadTransactions()
            }
        }
    }
}
