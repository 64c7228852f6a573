/*
 * Dialog click listener that only dismisses the dialog, whichever button was pressed.
 */
package app.ui.actions

import android.content.DialogInterface

object DownloadsErrorDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
