/*
 * One listener class serves both buttons of the dialog, and mode tells them apart.
 */
package app.ui.actions

import android.content.DialogInterface

/** The refused order's dialog: mode 0 is OK, mode 1 places the order again. */
class DialogClickListener(val mode: Int, val controller: CheckoutFlowController) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Any mode other than 1 only dismisses; mode 1 also places the order with both arguments
        // null.
        if (mode == 1) controller.placeOrder(null, null)
    }
}
