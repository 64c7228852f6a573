/*
 * Shows the scroll position in a toast and requests the next page of seller products when the last
 * visible row comes near the end of the loaded list.
 */
package app.seller.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ToastHelper
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class SellerProductsListScrollListener(private val activity: SellerProductsListActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // The toast shows a count that starts at 1: position 9 shows 10, followed by the
        // of_toast_for_no_of_item string and titleInfo's text. It fires on every scroll state
        // change, including when scrolling starts.
        ToastHelper.showShort(
            activity,
            "${totalItemCount + 1} ${activity.getString(R.string.of_toast_for_no_of_item)} " + activity.titleInfo.text,
            1
        )

        // Load the next page once the last visible item is near the end of the loaded list
        if (!activity.mContentViewBinding.isLoading!!
            && activity.mContentViewBinding.productListResponse!!.productList!!.size < activity.mContentViewBinding.productListResponse!!.totalCount
            && totalItemCount > activity.mContentViewBinding.productListResponse!!.productList!!.size - 4
        ) {
            // Example: with 30 of 100 products loaded, position 27 is above 26 and triggers a load
            // unless one is already running.
            activity.loadProducts()
        }
    }
}
