/*
 * Button handler whose only effect is closing the dialog that was clicked.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
