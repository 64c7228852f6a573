package app.checkout

import android.content.res.Resources

/**
 * The screen's measures, by which the bindings size their views.
 */
class ValidationUtils {

    /** The helper the bindings reach as ValidationUtils.helper. */
    class ValidationHelper

    companion object {
        @JvmField
        val helper = ValidationHelper()

        /** The screen's width in pixels. */
        @JvmField
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }
}
