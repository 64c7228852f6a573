package app.checkout

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent

/**
 * Whether the device can take a search by voice.
 */
object KeyboardHelper {

    /** True when an app on the device answers the speech recognizer's intent. */
    fun isVoiceAvailable(context: Context): Boolean =
        context.packageManager.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isNotEmpty()
}
