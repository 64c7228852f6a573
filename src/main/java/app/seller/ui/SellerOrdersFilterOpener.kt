/*
 * Opens the orders filter dialog for the seller orders list, filled with the order statuses from
 * the loaded response.
 */
package app.seller.ui

import app.seller.fragment.OrdersFilterFragment
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

class SellerOrdersFilterOpener(val activity: SellerOrdersListActivity) {

    fun showOrdersFilter() {
        // The !! throws if no order list response is bound yet, so this call is only valid after
        // the list has loaded.
        val screenData = activity.mContentViewBinding.orderListResponse!!
        val ordersFragment = OrdersFilterFragment.newInstance(screenData.orderStatuses)
        // The fragment receives the activity through a field, set before the dialog is shown.
        ordersFragment.ordersActivity = activity
        ordersFragment.show(activity.supportFragmentManager, OrdersFilterFragment::class.java.simpleName)
    }
}
