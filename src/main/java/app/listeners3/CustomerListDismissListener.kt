/*
 * Dialog button handler that only closes the dialog it was clicked in.
 */
package app.listeners3

import android.content.DialogInterface

object CustomerListDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
