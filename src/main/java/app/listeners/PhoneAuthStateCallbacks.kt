/*
 * Firebase phone verification callbacks that pass their results back into LoginAndSignUpActivity.
 * An auto-completed credential is filled in and used to sign in, a failure is logged and shown as
 * a toast, and a sent code stores the verification id and resend token on the activity.
 * ResendOtpClickListener later reads that stored token to resend the code.
 */
package app.listeners

import android.util.Log
import android.widget.Toast
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

// Phone auth state callbacks
class PhoneAuthStateCallbacks(val activity: LoginAndSignUpActivity) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        override fun onVerificationCompleted(credential: PhoneAuthCredential) {

            // smsCode may be null, in which case the field is not filled and only sign-in runs.
            // When it is present, both verifyCode and signInWithPhoneAuthCredential are called.
            if (credential.smsCode != null) {
                activity.categoryEditText!!.setText(credential.smsCode)
                credential.smsCode?.let { activity.verifyCode(it) }

            }
            Log.w("Tag", "onVerificationCompleted:$credential")
            activity.signInWithPhoneAuthCredential(credential)

        }

        override fun onVerificationFailed(e: FirebaseException) {

            // Failures are logged and the error message is shown to the user.
            Log.w("Tag", "onVerificationFailed", e)
            // Uses toString() when the exception has no localized message. The branches below are
            // empty, so every failure type ends up handled the same way.
            Toast.makeText(activity, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
            when (e) {
                is FirebaseAuthInvalidCredentialsException -> {

                    // Invalid request
                }
                is FirebaseTooManyRequestsException -> {

                    // Too many requests
                }
            }
        }

        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            "onCodeSent:" + (activity.verificationId)
            activity.verificationId = verificationId
            activity.mResendToken = token

        }
    }
