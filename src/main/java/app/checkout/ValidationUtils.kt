/*
 * Gathers the keyboard, focus, field-error and screen-size helpers that the forms call.
 * ValidationHelper holds no fields, so the companion makes one instance and publishes it under
 * three names. The companion's own functions are static forwarders to it for Java callers, plus an
 * e-mail check, dp conversion and the sign-out when the shop no longer knows the customer. The
 * companion's measure fields are read once, when the class first loads; for example, dialogWidth
 * on a 1080-pixel-wide screen is 1080 * 9 / 10 = 972. The helper's getters instead read the
 * display on every call.
 */
package app.checkout

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.app.Activity
import com.google.android.material.textfield.TextInputLayout
import app.seller.model.ApiResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import network.logging.ApiSubscriber

/**
 * The screen's measures, by which the bindings size their views.
 */
class ValidationUtils {

    /** The helper the bindings reach as ValidationUtils.helper (and as KeyboardHelper). */
    class ValidationHelper {

        /**
         * The input service comes from the view's own context, so callers need not pass one.
         */
        fun showKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }

        /** Brings up the keyboard on a field whose entry needs correcting. */
        fun showKeyboard(context: Context, view: View) = showKeyboard(view)

        /**
         * Uses the view's window token, so it hides a keyboard opened for a dialog's field as well
         * as for a screen's.
         */
        fun hideKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
        /** Moves the focus to the view the user must look at, the keyboard put away. */
        fun focusInput(context: Context, view: View) {
            // The keyboard is hidden first, then the view asks for focus; a view that cannot take
            // focus simply stays unfocused.
            hideKeyboard(view)
            view.requestFocus()
        }

        /** Points the user at a field whose error shows. */
        fun showFieldError(context: Context, field: TextInputLayout) {
            // Enabling the error only makes room for it; this call sets no message, so the text
            // shown is whatever the layout already holds.
            field.isErrorEnabled = true
            field.requestFocus()
        }

        /** Hides the soft keyboard of the screen. */
        fun hideKeyboard(context: Context) {
            // A context that is not an Activity, such as the application's, or a screen with
            // nothing focused, returns without touching the keyboard.
            val activity = context as? Activity ?: return
            val focus = activity.currentFocus ?: return
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focus.windowToken, 0)
        }

        /** Marks the field whose entry is wrong. */
        fun highlightField(context: Context?, layout: TextInputLayout) {
            // Switches on the error like showFieldError but does not move focus; the context is
            // never read, so null is allowed.
            layout.isErrorEnabled = true
        }

        /** The screen's height in pixels. */
        fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

        /** The screen's height, which a sheet's keyboard spacer is measured against. */
        val height: Int get() = getScreenHeight()

        /** The width the server sizes an uploaded image to: the screen's. */
        fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

        /** The screen's width, by which an invoice's option rows size their columns. */
        fun getScreenWidth(): Int = getWidth()

        /** Lets the screen go: its keyboard is hidden. */
        fun attach(activity: Activity) = hideKeyboard(activity as Context)

        /** Brings a field whose entry is wrong into view. */
        fun scrollTo(context: Context, view: View) {
            // A detached view, whose parent is null, is left alone; only the direct parent is told
            // of the focused child.
            view.parent?.requestChildFocus(view, view)
        }

        /** The cache key of a request: the MD5 of its description. */
        fun hash(input: String): String = com.lorvilia.mobikul.helpers.Utils.generateHash(input)

        /** A picked date as the filters show and send it (MM/dd/yy unless a format is given). */
        fun formatDate(format: String?, year: Int, month: Int, day: Int): String {
            val calendar = java.util.Calendar.getInstance()
            // Calendar counts months from zero, so month 0 prints as 01. The time of day stays the
            // current one and appears only if the format asks for it.
            calendar.set(year, month, day)
            return java.text.SimpleDateFormat(format ?: "MM/dd/yy", java.util.Locale.getDefault()).format(calendar.time)
        }

        /** The shop no longer knows the signed-in customer (the error dialog has said so): as handleCustomerNotExist. */
        fun showCustomerNotExistDialog(context: Context) = handleCustomerNotExist(context)

        /** Keeps the device's push token and sends it to the shop with the signed-in customer. */
        fun sendToken(context: Context, token: String) {
            // The token is stored before the request is made, so it is kept even when registration
            // fails; apply writes in the background.
            DeviceUtils.getSharedPreferencesEditor(context, "configurationPreference").putString("fcmToken", token).apply()
            // Registration runs on the I/O scheduler, and its result is handled on the main
            // thread.
            ApiClient.registerDevice(context, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApiSubscriber<ApiResponse>(context, false))
        }
    }

    /**
     * The three names below all hold the same instance, created when the companion loads.
     */
    companion object {
        @JvmField
        val helper = ValidationHelper()

        /** The same helper, under the name most callers use. */
        @JvmField
        val KeyboardHelper = helper

        /** The same helper, as the quote form's image presenter names it. */
        @JvmField
        val validationHelper = helper

        /** The colour of a sheet's header. */
        @JvmField
        val TINT_COLOR = 0xFF1565C0.toInt()

        /** The width of a dialog: the screen's less a margin on each side. */
        @JvmField
        val dialogWidth = Resources.getSystem().displayMetrics.widthPixels * 9 / 10

        /** The screen's width in pixels. */
        @JvmField
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        /** The screen's width in pixels, as the requests send it. */
        fun getScreenWidth(): Int = screenWidth

        /** The screen's height in pixels. */
        @JvmField
        val screenSize = Resources.getSystem().displayMetrics.heightPixels

        /** The screen's density factor, as the requests send it. */
        fun getScreenDensity(): Float = Resources.getSystem().displayMetrics.density
        /**
         * The whole string must match the platform's e-mail pattern, so an empty string fails.
         */
        @JvmStatic
        fun isValidEmail(email: String): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

        /** Shakes the view that needs the customer's attention. */
        @JvmStatic
        fun highlight(context: Context, view: View) {
            // One nudge: 12 px to the right over 60 ms, then back to 0 over another 60 ms.
            view.animate().translationX(12f).setDuration(60).withEndAction { view.animate().translationX(0f).setDuration(60) }
        }

        @JvmStatic
        fun hideKeyboard(context: Context) = helper.hideKeyboard(context)

        /** Points the user at a view whose value is missing: the keyboard goes and the view takes the focus. */
        fun showError(context: Context, view: View) = helper.focusInput(context, view)

        /** The value in dp as pixels of the screen. */
        fun dp(value: Float, context: Context): Float =
            android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

        /** Points the user at a field whose error shows. */
        @JvmStatic
        fun highlightError(context: Context, field: TextInputLayout) = helper.showFieldError(context, field)

        /** Hides the soft keyboard that the view (a screen's or a dialog's focus) holds. */
        @JvmStatic
        fun hideKeyboard(view: View?) {
            // A null view is ignored.
            view?.let { helper.hideKeyboard(it) }
        }

        /** Points the user at a field whose error shows (as the sheets' bindings call it). */
        @JvmStatic
        fun showFieldError(context: Context, field: TextInputLayout) = helper.showFieldError(context, field)

        /** The cache key of a request: the MD5 of its description. */
        fun hash(input: String): String = helper.hash(input)

        /** The screen's height in pixels. */
        fun screenHeight(): Int = helper.getScreenHeight()

        /** The colour of a form's plain background. */
        @JvmField
        val backgroundColor = android.graphics.Color.WHITE

        /** The shop no longer knows the signed-in customer: the stored sign-in is dropped and the sign-in screen opens. */
        @JvmStatic
        fun handleCustomerNotExist(context: Context) {
            // Clears every key of customerPreference, not just the sign-in token.
            DeviceUtils.getPreferencesEditor(context, "customerPreference").clear().apply()
            // Requires the application object to be the app's own application class, whose
            // getLoginIntent builds the intent for the sign-in screen.
            context.startActivity((context.applicationContext as com.lorvilia.mobikul.helpers.MobikulApplication).getLoginIntent(context))
        }
    }
}
