/*
 * Stateless dialog button listener that dismisses the dialog for any button pressed.
 */
package app.ui

import android.content.DialogInterface

object OkDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
