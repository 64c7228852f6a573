/*
 * Dialog button handler that only dismisses the dialog; RemoveItemDialogHelper uses it for cancel.
 */
package app.seller.ui

import android.content.DialogInterface

object CloseClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
