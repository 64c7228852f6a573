/*
 * As a stateless object, one shared instance can be given to every such dialog.
 */
package app.ui.actions

import android.content.DialogInterface

/**
 * The cancel of the cart sheet's "remove item" dialog: it only dismisses the dialog.
 */
object CartDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
