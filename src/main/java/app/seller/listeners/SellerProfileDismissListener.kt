/*
 * Dialog handler that dismisses the dialog and also finishes the seller profile activity behind
 * it.
 */
package app.seller.listeners

import android.content.DialogInterface

import com.lorvilia.mobikulmp.activities.SellerProfileActivity

class SellerProfileDismissListener(val activity: SellerProfileActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }
}
