/*
 * Dialog button listener that cancels the dialog on any button.
 */
package app.ui

import android.content.DialogInterface

object CancelClickListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = dialog.cancel()
}
