/*
 * A shared click listener that dismisses the clicked dialog, whatever the button.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
