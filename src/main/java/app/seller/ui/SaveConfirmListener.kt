/*
 * On confirm, closes the dialog, shows loading and asks SellerProfileImageHelper to delete the
 * image of its current imageType, which must not be null.
 */
package app.seller.ui

import android.content.DialogInterface

class SaveConfirmListener(val controller: SellerProfileImageHelper): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        controller.activity.mContentViewBinding.setLoading(true)
        controller.confirmDeleteImage(controller.imageType!!)
    }
}
