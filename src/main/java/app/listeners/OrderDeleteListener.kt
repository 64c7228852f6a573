/*
 * Dialog handler run after an order is deleted: it dismisses the dialog, decrements the stored
 * order count by one, and reloads the orders.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.MyOrdersActivity

internal class OrderDeleteListener(

        private val activity: MyOrdersActivity

) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        MyOrdersActivity.setOrderCount(activity, MyOrdersActivity.getOrderCount(activity) - 1)
        MyOrdersActivity.loadOrders(activity)
    }
}
