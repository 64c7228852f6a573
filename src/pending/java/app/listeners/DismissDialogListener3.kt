/*
 * Shared, stateless dialog button handler that only dismisses the dialog.
 */
package app.listeners

import android.content.DialogInterface

object DismissDialogListener3 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
