/*
 * Dialog button listener that dismisses the dialog and then reruns the controller's
 * validate-and-proceed step.
 */
package app.ui.actions

import android.content.DialogInterface

class RetryCheckoutClickListener(val owner: CheckoutController) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        owner.validateAndProceed()
    }
}
