/*
 * Dismisses the dialog, turns on the list's loading flag, steps the page counter back by one and
 * reloads the orders.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

class SellerOrdersListDeleteListener(private val activity: SellerOrdersListActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.apply {
            mContentViewBinding.setLoading(true)
            // Lowering page before loadOrders, for example from 3 to 2, makes the reload start
            // from the previous page value.
            page -= 1
            loadOrders()
        }
    }
}
