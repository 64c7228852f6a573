/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed.
 */
package app.ui.actions

import android.content.DialogInterface

object CancelDialogListener3 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
