package app.checkout

import android.content.DialogInterface

/**
 * Listener that dismisses the dialog on click
 *
 */
internal object DismissDialogListener : DialogInterface.OnClickListener {

    /**
     * Ignores which button was pressed; any click just closes the dialog.
     */
    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        dialogInterface.dismiss()
    }
}
