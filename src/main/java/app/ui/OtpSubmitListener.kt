/*
 * Positive-button handler for the OTP dialog. It checks the code typed into the fragment's field
 * and submits it only when it is long enough.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.IdResources

class OtpSubmitListener(private val fragment: DuplicatePaymentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val getOtp = fragment.otpEditText!!.text.toString().trim()

        var valid = true
        // Codes under six characters after trimming are rejected and the dialog stays open, so
        // "12345" fails and "123456" passes.
        if (getOtp.isEmpty() || getOtp.length < 6) {
            fragment.otpEditText!!.error = "Enter code..."
            fragment.otpEditText!!.requestFocus()
            valid = false
        }

        if (valid) {
            fragment.verifyCode(getOtp)
            // Reveals the place-order button once a code has been submitted.
            fragment.requireView().findViewById<AppCompatTextView>(IdResources.onClickPlaceOrderBtn1)!!.setVisibility(View.VISIBLE)
            dialog.dismiss()
        }
    }
}
