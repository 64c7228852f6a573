/*
 * Confirm handler for removing the shop banner or logo. It drops the pending picked file held on
 * SellerProfileImageHelper, blanks that image's URL on the bound shop settings, and then notifies
 * the binding.
 */
package app.seller.ui

import android.content.DialogInterface

/** Confirms deleting the shop's banner or logo: the image is cleared, and the next save sends it cleared. */
class DeleteImageListener(val controller: SellerProfileImageHelper, val imageType: String) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        controller.activity.mContentViewBinding.shopSettings?.let {
            // Any imageType other than "banner" is treated as the logo.
            if (imageType == "banner") {
                controller.bannerFile = null
                it.bannerImage = ""
                it.notifyPropertyChanged(71)
            } else {
                controller.logoFile = null
                it.profileImage = ""
                it.notifyPropertyChanged(69)
            }
        }
    }
}
