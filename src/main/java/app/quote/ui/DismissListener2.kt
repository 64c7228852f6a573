/*
 * Dialog button handler that only dismisses the dialog, like CloseListener.
 */
package app.quote.ui

import android.content.DialogInterface

object DismissListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
