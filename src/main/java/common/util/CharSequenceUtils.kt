package common.util

import android.view.View
import app.checkout.DeviceUtils

/**
 * Text helpers of the bindings.
 */
object CharSequenceUtils {

    /** Whether the store chosen speaks the language of this code ("ar", "en"...). */
    @JvmStatic
    fun isLanguage(view: View, code: String): Boolean = DeviceUtils.getLanguageCode(view.context) == code
}
