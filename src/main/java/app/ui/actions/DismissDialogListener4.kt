package app.ui.actions

import android.content.DialogInterface

/** Dismisses the dialog it is attached to. */
object DismissDialogListener4 : DialogInterface.OnClickListener {
    /**
     * The pressed button is ignored. Any click just dismisses.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
