/*
 * Dialog click handler that only dismisses the dialog, ignoring the button index.
 */
package app.ui.actions

import android.content.DialogInterface

object DialogDismissListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
