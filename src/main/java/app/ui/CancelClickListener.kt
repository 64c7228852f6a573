/*
 * Stateless dialog button handler that cancels the clicked dialog, so one shared instance serves
 * every dialog.
 */
package app.ui

import android.content.DialogInterface

class CancelClickListener private constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    companion object {
        @JvmField
        val instance: CancelClickListener = CancelClickListener()
    }
}
