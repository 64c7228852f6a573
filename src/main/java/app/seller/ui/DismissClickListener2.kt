/*
 * Dialog button handler that only dismisses the dialog; SellerProductHelper uses it for its close
 * button.
 */
package app.seller.ui

import android.content.DialogInterface

object DismissClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
