package common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.checkout.DeviceUtils

/**
 * Text helpers of the bindings.
 */
object CharSequenceUtils {

    /** Whether the store chosen speaks the language of this code ("ar", "en"...). */
    @JvmStatic
    fun isLanguage(view: View, code: String): Boolean = DeviceUtils.getLanguageCode(view.context) == code

    /** Puts the drawable endRes at the text's end (with the given start, top and bottom ones) and gives the view back. */
    @JvmStatic
    fun setDrawable(context: Context, endRes: Int, view: TextView, start: Drawable?, top: Drawable?, bottom: Drawable?): View {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, ContextCompat.getDrawable(context, endRes), bottom)
        return view
    }
}
