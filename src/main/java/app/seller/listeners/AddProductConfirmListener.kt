/*
 * Confirms adding a product: the dialog button dismisses the dialog, turns on the activity's
 * loading state, then calls activity.callApi().
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class AddProductConfirmListener(private val activity: SellerAddProductActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.loading = true
        activity.callApi()
    }
}
