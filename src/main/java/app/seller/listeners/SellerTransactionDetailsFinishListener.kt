/*
 * Closes the dialog and then finishes the transaction details activity, leaving that screen.
 */
package app.seller.listeners

import android.content.DialogInterface

import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity

class SellerTransactionDetailsFinishListener(
        val activity: SellerTransactionDetailsActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }

}
