/*
 * Dialog button handler that dismisses the dialog it belongs to.
 */
package app.supplier.ui

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
