/*
 * Stateless dialog button handler that only dismisses the clicked dialog.
 */
package app.seller.listeners

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
