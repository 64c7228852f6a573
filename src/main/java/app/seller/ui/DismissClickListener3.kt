/*
 * Dismisses whichever dialog it is attached to, whatever button was pressed.
 */
package app.seller.ui

import android.content.DialogInterface

object DismissClickListener3 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
