package app.ui.actions

import android.content.DialogInterface

/** Dismisses the dialog it is attached to. */
object DismissDialogListenerB : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
