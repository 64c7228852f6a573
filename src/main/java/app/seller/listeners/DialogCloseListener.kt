package app.seller.listeners

import android.content.DialogInterface

/**
 * A stateless shared instance that only dismisses the dialog it is attached to.
 * Stateless shared button handler that only dismisses its dialog.
 */
object DialogCloseListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
    }
}
