/*
 * A dialog button handler that only closes the dialog, whichever button was pressed.
 */
package app.ui

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, item: Int) {
        dialogInterface.dismiss()
    }
}
