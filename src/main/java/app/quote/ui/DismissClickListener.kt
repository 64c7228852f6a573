/*
 * Stateless dialog listener that dismisses the dialog, whichever button fired it.
 */
package app.quote.ui

import android.content.DialogInterface

object DismissClickListener: DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
