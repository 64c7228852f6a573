/*
 * Dialog button handler that dismisses the dialog and then finishes the seller list activity,
 * closing that screen.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerListActivity

class SellerListFinishClickListener constructor(private val mActivity: SellerListActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
        mActivity.finish()
    }
}
