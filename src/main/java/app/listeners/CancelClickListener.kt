package app.listeners

import android.content.DialogInterface

/**
 * Kotlin class for cancel click listener.
 */

object CancelClickListener : DialogInterface.OnClickListener {
    /**
     * Cancelling also fires any cancel listener set on the dialog, unlike a plain dismiss.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.cancel()
    }
}
