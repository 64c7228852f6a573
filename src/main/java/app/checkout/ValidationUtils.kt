package app.checkout

import android.content.Context
import android.content.res.Resources
import com.google.android.material.textfield.TextInputLayout

/**
 * The screen's measures, by which the bindings size their views.
 */
class ValidationUtils {

    /** The helper the bindings reach as ValidationUtils.helper. */
    class ValidationHelper {

        /** Points the user at a field whose error shows. */
        fun showFieldError(context: Context, field: TextInputLayout) {
            field.isErrorEnabled = true
            field.requestFocus()
        }
    }

    companion object {
        @JvmField
        val helper = ValidationHelper()

        /** The width of a dialog: the screen's less a margin on each side. */
        @JvmField
        val dialogWidth = Resources.getSystem().displayMetrics.widthPixels * 9 / 10

        /** The screen's width in pixels. */
        @JvmField
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }
}
