package app.ui

import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

class PhoneVerificationCallbacks(val fragment: DuplicatePaymentFragment) :
    PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

    /**
     * Puts the received code into the OTP field and submits it.
     *
     * @param credential : Credential carrying the received code
     */
    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        // When the credential carries no code, the OTP field is left as is and nothing is
        // submitted.
        val code = credential.smsCode
        if (code != null) {
            // The field is filled before submitting so it shows the code being verified;
            // otpEditText must be non-null here or this throws.
            fragment.otpEditText!!.setText(code)
            // Continue to verify the otp.
            fragment.verifyCode(code)
        }
    }

    /**
     * Verification failures are shown as an error on the OTP field.
     */
    override fun onVerificationFailed(exception: FirebaseException) {
        fragment.otpEditText?.error = exception.localizedMessage
    }

    /**
     * Each call replaces the id and token kept on the fragment.
     */
    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
        fragment.verificationId = verificationId
        fragment.resendToken = token
    }
}
