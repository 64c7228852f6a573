/*
 * Dialog button handler that only dismisses; stateless, so one shared instance suffices.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissListener4 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
