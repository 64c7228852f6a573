/*
 * Close-button handler for error dialogs; dismissing the dialog is its only effect.
 */
package app.quote.ui

import android.content.DialogInterface

object DismissErrorDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
