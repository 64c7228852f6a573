package app.ui

import com.google.firebase.FirebaseException
import d.j.d.b.p
import d.j.d.b.q.a_2
import d.j.d.b.q.b_2

class PhoneVerificationCallbacks(val fragment: DuplicatePaymentFragment) :
    b_2() {

    /**
     * Puts the received code into the OTP field and submits it.
     *
     * @param credential : Credential carrying the received code
     */
    override fun a(credential: p) {
        // When the credential carries no code, the OTP field is left as is and nothing is
        // submitted.
        val code = credential.b
        if (code != null) {
            // The field is filled before submitting so it shows the code being verified;
            // otpEditText must be non-null here or this throws.
            fragment.otpEditText!!.setText(code)
            // Continue to verify the otp.
            fragment.submitOtp(code)
        }
    }

    /**
     * Verification failures are ignored.
     */
    override fun a(exception: FirebaseException) {

    }

    /**
     * Each call replaces the id and token kept on the fragment.
     */
    override fun a(verificationId: String, token: a_2) {
        fragment.verificationId = verificationId
        fragment.resendToken = token
    }
}
