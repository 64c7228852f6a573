/*
 * A dialog button handler that only dismisses its dialog; this single object serves every dialog
 * that uses it.
 */
package app.supplier.ui

import android.content.DialogInterface

object DismissClickListener3: DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
