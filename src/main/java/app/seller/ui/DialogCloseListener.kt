/*
 * Dialog button listener whose only action is to dismiss its dialog.
 */
package app.seller.ui

import android.content.DialogInterface

object DialogCloseListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
