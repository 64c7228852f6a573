/*
 * Dialog button handler that closes the clicked dialog and does nothing else.
 */
package app.seller.listeners

import android.content.DialogInterface

object NoOpDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
