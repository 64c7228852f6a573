/*
 * A single shared dialog button handler with no state, which only dismisses the dialog it was
 * clicked in.
 */
package app.listeners

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

}
