package app.listeners3

import android.content.DialogInterface

/**
 * Dialog button that simply closes the dialog.
 */
object BuyingLeadsDismissListener : DialogInterface.OnClickListener {
    /**
     * It is stateless, so one shared object serves every dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
