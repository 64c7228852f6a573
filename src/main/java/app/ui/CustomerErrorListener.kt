/*
 * After dismissing an error dialog, picks the follow-up step from the checkout model's error type.
 */
package app.ui

import android.content.DialogInterface
import app.checkout.ValidationUtils
import app.model.checkout.CheckoutModel

class CustomerErrorListener(val fragment: DuplicatePaymentFragment, val errorResponse: CheckoutModel) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        dialog.dismiss()

        // Only customerNotExist goes to ValidationUtils; every other value reloads the shipping
        // methods.
        when (errorResponse.errorType) {

            "customerNotExist" -> ValidationUtils.handleCustomerNotExist(fragment.context!!)

            else -> fragment.loadShippingMethods()
        }
    }
}
