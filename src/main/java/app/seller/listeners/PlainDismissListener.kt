package app.seller.listeners

import android.content.DialogInterface

/**
 * Object-level handler that dismisses whichever dialog invoked it.
 */
object PlainDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
