/*
 * Singleton click handler that dismisses the dialog and does nothing else.
 */
package app.quote.ui

import android.content.DialogInterface

object DismissNoOpListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
