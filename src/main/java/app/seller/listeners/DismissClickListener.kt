/*
 * Singleton click handler that closes the dialog and does nothing else.
 */
package app.seller.listeners

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
