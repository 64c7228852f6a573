/*
 * Closes the dialog, then asks the checkout controller to validate and place the order.
 */
package app.ui.actions

import android.content.DialogInterface

class ActionDialogListener(private val action: CheckoutFlowController) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        action.validateAndPlaceOrder()
    }
}
