/*
 * Dismisses the clicked dialog and then finishes the seller orders list activity, which closes the
 * screen instead of retrying.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

class SellerOrdersListCloseListener(private val activity: SellerOrdersListActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }
}
