/*
 * Dialog button handler that dismisses the dialog, sets the dashboard's loading flag, then calls
 * SellerDashboardActivity.load to request the dashboard again.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity

class DashboardRetryClickListener(private val mActivity: SellerDashboardActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, int: Int) {
        dialogInterface.dismiss()
        mActivity.mContentViewBinding.setLoading(true)
        SellerDashboardActivity.load(mActivity)
    }
}
