/*
 * Click handler that only closes the dialog, whichever button was pressed.
 */
package app.ui.actions

import android.content.DialogInterface

object CloseDialogListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
