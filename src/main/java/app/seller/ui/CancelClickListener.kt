/*
 * Dialog button listener that only dismisses the dialog it belongs to.
 */
package app.seller.ui

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
