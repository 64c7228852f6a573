/*
 * Runnable that reloads the seller products list by calling the activity's loadProducts when run.
 */
package app.seller.listeners

import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class SellerProductsListRefreshRunnable(private val activity: SellerProductsListActivity) :
    Runnable {

    override fun run() {
        activity.loadProducts()
    }
}
