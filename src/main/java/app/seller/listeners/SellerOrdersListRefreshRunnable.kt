/*
 * Runnable that reloads the seller orders list by calling the activity's loadOrders when run.
 */
package app.seller.listeners

import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

class SellerOrdersListRefreshRunnable(private val activity: SellerOrdersListActivity) :
    Runnable {

    override fun run() {
        activity.loadOrders()
    }
}
