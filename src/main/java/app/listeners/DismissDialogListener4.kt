/*
 * Stateless dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package app.listeners

import android.content.DialogInterface

object DismissDialogListener4 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
