package app.listeners

import android.content.DialogInterface

/**
 * Kotlin class for dismiss click  listener.
 */

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Dismissing, unlike cancelling, does not trigger the dialog's cancel listener.
        dialogInterface.dismiss()
    }
}
