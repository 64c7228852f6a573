/*
 * A stateless singleton button handler that dismisses the dialog without cancelling it.
 */
package app.listeners

import android.content.DialogInterface

object DismissDialogOnClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
