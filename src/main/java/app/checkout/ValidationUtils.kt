package app.checkout

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout

/**
 * The screen's measures, by which the bindings size their views.
 */
class ValidationUtils {

    /** The helper the bindings reach as ValidationUtils.helper (and as KeyboardHelper). */
    class ValidationHelper {

        fun hideKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Hides the keyboard of the activity the context is. */
        fun hideKeyboard(context: Context) {
            (context as? android.app.Activity)?.currentFocus?.let { hideKeyboard(it) }
        }

        /** Marks the field whose entry is wrong. */
        fun highlightField(context: Context?, layout: TextInputLayout) {
            layout.isErrorEnabled = true
        }

        fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    }

    companion object {
        @JvmField
        val helper = ValidationHelper()

        @JvmField
        val KeyboardHelper = helper

        /** The screen's width in pixels. */
        @JvmField
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }
}
