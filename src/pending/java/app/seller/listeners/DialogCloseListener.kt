package app.seller.listeners

import android.content.DialogInterface

/**
 * A stateless shared instance that only dismisses the dialog it is attached to.
 */
object DialogCloseListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
    }
}
