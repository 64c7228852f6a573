/*
 * Each timer tick posts a CountdownTickRunnable to the UI thread, passing 0 once seconds is zero
 * or below and 1 otherwise; seconds starts at 60.
 */
package app.listeners

import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import java.util.TimerTask
import unnamed.CountdownTickRunnable

// Kotlin class for Otp countdown timer
class OtpCountdownTask(@JvmField val activity: LoginAndSignUpActivity) : TimerTask() {
    @JvmField
    var seconds = 60
    override fun run() {
        if (seconds <= 0) activity.runOnUiThread(CountdownTickRunnable(0, this))
        else activity.runOnUiThread(CountdownTickRunnable(1, this))
    }
}
