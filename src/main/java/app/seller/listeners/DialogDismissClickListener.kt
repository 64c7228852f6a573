/*
 * Stateless dialog button handler whose only action is to dismiss the dialog.
 */
package app.seller.listeners

import android.content.DialogInterface

object DialogDismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
