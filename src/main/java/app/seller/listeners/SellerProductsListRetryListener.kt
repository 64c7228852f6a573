/*
 * Retry action for a failed product load. It dismisses the dialog, sets the loading flag so the
 * scroll listener holds back further page requests, and calls loadProducts.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class SellerProductsListRetryListener(private val activity: SellerProductsListActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setLoading(true)
        activity.loadProducts()
    }

}
