/*
 * Retry action for a failed profile load. It dismisses the dialog, turns on the refreshing
 * indicator through the binding and calls loadProfile again.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

class SellerProfileRetryListener(private val activity: SellerProfileActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setRefreshing(true)
        activity.loadProfile()
    }

}
