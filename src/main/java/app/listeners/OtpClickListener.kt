package app.listeners

import android.view.View
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

// Click listener that forwards OTP clicks to the login activity
class OtpClickListener(private val activity: LoginAndSignUpActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes the activity itself as the argument onClickOtp expects.
        activity.onClickOtp(activity)
    }
}
