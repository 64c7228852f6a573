/*
 * Click listener for any dialog button that closes the dialog and does nothing else.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
