/*
 * A stateless singleton that only dismisses the dialog its button belongs to.
 */
package app.listeners

import android.content.DialogInterface

object DismissDialogListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
