/*
 * A shared, stateless dialog button handler that cancels its dialog, so any cancel listener on
 * that dialog also fires.
 */
package app.listeners

import android.content.DialogInterface

object CancelDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
