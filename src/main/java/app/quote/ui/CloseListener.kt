/*
 * Dialog button handler whose only action is dismissing the clicked dialog.
 */
package app.quote.ui

import android.content.DialogInterface

object CloseListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
