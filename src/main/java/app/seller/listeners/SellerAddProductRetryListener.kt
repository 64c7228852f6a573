/*
 * Retry button for the add-product screen: dismisses the dialog, restores the loading state and
 * asks the activity to load the form again.
 */
package app.seller.listeners

import android.content.DialogInterface

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductRetryListener(
        val activity: SellerAddProductActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setLoading(true)
        activity.loadForm()
    }

}
