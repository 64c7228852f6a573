package app.ui

import android.content.DialogInterface
import android.widget.EditText
import app.country.CountryCodes

class MobileNumberConfirmListener(val fragment: DuplicatePaymentFragment, val mobileInput: EditText) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        val countryCodes = CountryCodes.getDialCodes()
        // Spinner positions index straight into countryCodes, so both must list countries in the
        // same order.
        val selectedCountryCode = countryCodes[fragment.countrySpinner!!.selectedItemPosition]

        // A number has to be entered
        val number = mobileInput.text
        // Only emptiness is checked; for example code 91 and input 98765 give "+9198765".
        val valid = number.isNotEmpty()
        if (valid) {
            fragment.phoneNumber = "+" + selectedCountryCode + number

            // Close the dialog
            dialog.dismiss()

            // Send verification code
            val phoneNumberForVerification = fragment.phoneNumber!!
            // The code is sent before the OTP dialog opens and the resend timer starts.
            fragment.sendVerificationCode(phoneNumberForVerification)

            fragment.showOtpDialog()

            // Start resend timer
            fragment.startResendTimer()
        } else {
            // Show the error on the field and focus it
            mobileInput.error = "Valid number is required"
            mobileInput.requestFocus()
        }
    }
}
