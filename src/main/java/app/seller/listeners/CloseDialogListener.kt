/*
 * Stateless click handler that only dismisses the dialog it was pressed in.
 */
package app.seller.listeners

import android.content.DialogInterface

object CloseDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
