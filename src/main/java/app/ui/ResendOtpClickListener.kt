/*
 * Click handler for resending the OTP, limited by a counter that the caller passes in as an IntRef
 * so that every click shares one count. Each of the first three clicks restarts the resend timer
 * and, when a resend token is present, asks the fragment to resend the code to its phone number.
 * Later clicks only show a limit toast.
 */
package app.ui

import android.view.View
import android.widget.Toast
import kotlin.jvm.internal.Ref

class ResendOtpClickListener(private val fragment: DuplicatePaymentFragment, private val attemptCounter: Ref.IntRef) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The counter is incremented before the check, so one starting at 0 allows clicks 1, 2 and
        // 3, and the fourth click falls to else.
        attemptCounter.element = attemptCounter.element + 1
        when (attemptCounter.element) {
            1 -> {
                fragment.startResendTimer()
                if (fragment.resendToken != null)
                    fragment.resendVerificationCode(fragment.phoneNumber.toString(), fragment.resendToken!!)
                Toast.makeText(fragment.activity, "Resending Otp...", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                fragment.startResendTimer()
                if (fragment.resendToken != null)
                    fragment.resendVerificationCode(fragment.phoneNumber.toString(), fragment.resendToken!!)
                Toast.makeText(fragment.activity, "Resending Otp...", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                fragment.startResendTimer()
                if (fragment.resendToken != null)
                    fragment.resendVerificationCode(fragment.phoneNumber.toString(), fragment.resendToken!!)
                Toast.makeText(fragment.activity, "Resending Otp...", Toast.LENGTH_SHORT).show()
            }
            else -> Toast.makeText(fragment.activity, "Try After Sometime you exceed Limits", Toast.LENGTH_SHORT).show()
        }

        fragment.otpEditText!!.visibility = View.VISIBLE
    }
}
