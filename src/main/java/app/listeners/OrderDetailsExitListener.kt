/*
 * Dismisses the dialog and then closes the order details screen, but only when no order data has
 * been bound; if data is shown, the screen stays open.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsExitListener(private val activity: OrderDetailsActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        if (activity.mContentViewBinding.data == null) {
            activity.finish()
        }
    }
}
