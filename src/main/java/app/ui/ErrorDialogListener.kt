/*
 * Dialog button handler for a failed address response: after dismissing, it retries checkout
 * unless the error code is "customerNotExist", which shows the customer-not-exist dialog instead.
 */
package app.ui

import android.content.DialogInterface
import app.checkout.ValidationUtils
import app.model.checkout.CheckoutAddressData

class ErrorDialogListener(val fragment: CheckoutFragment, val response: CheckoutAddressData) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        if (!response.errorCode.equals("customerNotExist")) {
            fragment.retryCheckout()
        } else {
            ValidationUtils.validationHelper.showCustomerNotExistDialog(fragment.context!!)
        }
    }
}
