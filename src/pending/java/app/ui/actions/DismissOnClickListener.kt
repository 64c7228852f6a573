/*
 * A stateless dialog button handler that only dismisses the dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
    }
}
