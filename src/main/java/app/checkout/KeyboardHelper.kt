/*
 * Gathers small input helpers: whether some installed app handles the speech recognizer intent,
 * and thin forwards to ValidationUtils and its helper for hiding and showing the keyboard,
 * highlighting a field, the screen width and date formatting. None keeps state; each call goes
 * straight through.
 */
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

    /** Draws the customer's eye to a field that needs correcting. */
    fun lowlight(context: Context, view: android.view.View) = ValidationUtils.highlight(context, view)

    /** Hides the keyboard the view typed with. */
    fun hideKeyboard(view: android.view.View) = ValidationUtils.hideKeyboard(view)

    /** Hides the keyboard of the activity's focused field. */
    fun hideActivityKeyboard(activity: android.app.Activity) = ValidationUtils.hideKeyboard(activity)

    /** Brings up the keyboard on a field whose entry needs correcting. */
    fun focusField(context: Context, view: android.view.View) = ValidationUtils.helper.showKeyboard(view)

    /**
     * Hides the keyboard through ValidationUtils with only a context at hand.
     */
    fun hideKeyboard(context: Context) = ValidationUtils.hideKeyboard(context)

    /** The width the server sizes an uploaded file's preview to: the screen's. */
    fun getKeyboardHeight(): Int = ValidationUtils.helper.getWidth()

    /** The picked date (month from 0) as the filters write it, MM/dd/yy (format null) or in the format given. */
    fun formatDate(format: String?, year: Int, month: Int, day: Int): String = ValidationUtils.helper.formatDate(format, year, month, day)
}
