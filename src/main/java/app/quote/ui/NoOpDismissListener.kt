/*
 * Shared dialog button handler that only dismisses the dialog and does nothing else.
 */
package app.quote.ui

import android.content.DialogInterface

internal object NoOpDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
