package app.seller.listeners

import android.content.DialogInterface

/**
 * Stateless shared button handler that only dismisses its dialog.
 */
object DialogCloseListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
