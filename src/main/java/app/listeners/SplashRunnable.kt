package app.listeners

import com.lorvilia.mobikul.activities.SplashScreenActivity

/**
 *  Runnable class for Splash Screen activity
 */
class SplashRunnable(private val activity : SplashScreenActivity) : Runnable {
    override fun run() {
        // Wraps the call so it can be posted to a handler.
        activity.continueLaunch()
    }
}
