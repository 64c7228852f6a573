/*
 * Dialog button listener whose click only dismisses its dialog.
 */
package app.supplier.ui

import android.content.DialogInterface

object CancelClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
