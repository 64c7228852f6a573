/*
 * Dismisses the dialog, turns the seller list's loading flag on, and calls reload() on the
 * activity to request the list again.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerListActivity

class SellerListRetryClickListener(private val mActivity: SellerListActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, int: Int) {
        dialogInterface.dismiss()
        mActivity.mContentViewBinding.setLoading(true)
        mActivity.reload()
    }
}
