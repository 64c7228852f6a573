/*
 * Dialog button listener that just dismisses the dialog it belongs to.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogListener3 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
