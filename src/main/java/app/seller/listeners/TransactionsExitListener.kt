/*
 * Dialog button handler that dismisses the dialog, then finishes the transactions list activity,
 * closing that screen.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionsExitListener(private val activity: SellerTransactionsListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }
}
