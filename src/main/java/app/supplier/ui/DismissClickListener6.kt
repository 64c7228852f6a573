/*
 * Dialog button listener that dismisses the clicked dialog, nothing more.
 */
package app.supplier.ui

import android.content.DialogInterface

object DismissClickListener6 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
