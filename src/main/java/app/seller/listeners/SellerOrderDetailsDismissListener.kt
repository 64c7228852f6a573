/*
 * Dismisses the clicked dialog, then finishes the order details activity only if its binding still
 * holds no order data. When order data is bound, the screen stays open.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

class SellerOrderDetailsDismissListener(private val activity: SellerOrderDetailsActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.apply {
            if (mContentViewBinding.orderData == null) {
                finish()
            }
        }
    }
}
