/*
 * Retry action for transaction details: it dismisses the dialog, sets has-data back to true and
 * asks the activity to retry the load.
 */
package app.seller.listeners

import android.content.DialogInterface

import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity

class SellerTransactionDetailsRetryListener(
        val activity: SellerTransactionDetailsActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setHasData(true)
        activity.retryLoad()
    }

}
