/*
 * A resend-OTP button handler that allows three resends, counted in an IntRef, and after that only
 * shows a limit message.
 */
package app.listeners

import android.view.View
import android.widget.Toast
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import kotlin.jvm.internal.Ref

/**
 * clickCounter is an external Ref.IntRef, so the count lives outside this listener and is never
 * reset here.
 */
class ResendOtpClickListener(private val activity: LoginAndSignUpActivity, private var clickCounter : Ref.IntRef, private val activity2: LoginAndSignUpActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The counter is incremented before the switch. Clicks 1 to 3 restart the timer and
        // resend; click 4 onward only shows a toast. A resend needs the mResendToken set in
        // onCodeSent, and without it the toast still appears but nothing is sent.
        clickCounter.element++
        when (clickCounter.element){
            1 -> {
                activity.starttimer()
                activity.mResendToken?.let { activity.resendVerificationCode(activity.phoneNumber.toString(), it) }
                Toast.makeText(activity.baseContext, "Resending Otp...", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                activity.starttimer()
                activity.mResendToken?.let { activity.resendVerificationCode(activity.phoneNumber.toString(), it) }
                Toast.makeText(activity.baseContext, "Resending Otp...", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                activity.starttimer()
                activity.mResendToken?.let { activity.resendVerificationCode(activity.phoneNumber.toString(), it) }
                Toast.makeText(activity.baseContext, "Resending Otp...", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(activity2, "Try After Sometime you exceed Limits", Toast.LENGTH_SHORT).show()
            }
        }
        // This runs on every click, including past the limit, so the code field is always made
        // visible.
        activity.categoryEditText!!.visibility = View.VISIBLE


    }
}
