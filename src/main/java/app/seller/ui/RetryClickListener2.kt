/*
 * Retry button for the profile save error dialog: it closes the dialog, turns loading back on and
 * calls uploadImages again.
 */
package app.seller.ui

import android.content.DialogInterface

class RetryClickListener2(val controller: SellerProfileImageHelper): DialogInterface.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        controller.activity.mContentViewBinding.loading = true
        controller.uploadImages()
    }

}
