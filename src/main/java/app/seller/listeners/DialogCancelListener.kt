/*
 * Dialog button handler that only dismisses the dialog; one instance is shared.
 */
package app.seller.listeners

import android.content.DialogInterface

object DialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
