package app.checkout

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The screen's measures, by which the bindings size their views.
 */
class ValidationUtils {

    /** The helper the bindings reach as ValidationUtils.helper. */
    class ValidationHelper {

        fun showKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }

        fun hideKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    companion object {
        @JvmField
        val helper = ValidationHelper()

        /** The screen's width in pixels. */
        @JvmField
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }
}
