/*
 * Button listeners for DuplicatePaymentFragment's error dialogs. Each is built with a mode,
 * dismisses its dialog on any click and acts for one mode only, either retrying a step of the
 * fragment or leaving through the activity's onBackPressed. The which argument is never read, so
 * the mode fixed at construction is all that tells the buttons apart.
 */
package app.ui

import android.content.DialogInterface

/** The payment step's address error: 0 tries again, 1 leaves it. */
class AddressErrorClickListener(val mode: Int, val fragment: DuplicatePaymentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (mode == 0) fragment.loadAddresses()
    }
}

/** The payment methods could not be had: 0 is OK, 1 leaves the payment step. */
class ShippingErrorClickListener(val mode: Int, val fragment: DuplicatePaymentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // activity is null once the fragment is detached, and then the click only dismisses the
        // dialog.
        if (mode == 1) fragment.activity?.onBackPressed()
    }
}

/** The order could not be sent: 0 tries again, 1 leaves it. */
class PaymentErrorClickListener(val mode: Int, val fragment: DuplicatePaymentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (mode == 0) fragment.validateAndPlaceOrder()
    }
}

/** The payment step could not load: 0 tries again, 1 leaves it. */
class CheckoutErrorClickListener(val mode: Int, val fragment: DuplicatePaymentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (mode == 0) fragment.loadShippingMethods()
    }
}

/** The order was refused: 0 is OK, 1 tries again. */
class PaymentResultClickListener(val mode: Int, val fragment: DuplicatePaymentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The retry here is mode 1, the reverse of PaymentErrorClickListener, so each dialog must
        // build its listeners with the modes this class expects.
        if (mode == 1) fragment.validateAndPlaceOrder()
    }
}
