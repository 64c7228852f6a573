/*
 * Clears the initialized flag, then starts the splash in a fresh task.
 */
package app.checkout

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.SplashScreenActivity

/**
 * Restarts the app through the splash, which loads the store chosen in its language.
 */
object LocaleUtils {

    @JvmStatic
    fun restartApp(context: Context) {
        DeviceUtils.AlertHelper.setInitialized(context, false)
        val intent = Intent(context, SplashScreenActivity::class.java)
        // NEW_TASK lets a non-activity context start it; CLEAR_TASK finishes the activities
        // already open, so none stays with the old settings.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
