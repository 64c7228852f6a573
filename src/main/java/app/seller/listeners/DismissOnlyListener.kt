/*
 * Dismisses the clicked dialog and ignores which button was pressed.
 */
package app.seller.listeners

import android.content.DialogInterface

object DismissOnlyListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
