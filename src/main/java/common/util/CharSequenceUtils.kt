/*
 * Static helpers for text. They check the store's language, set a TextView's end drawable, and
 * build a field's error message piece by piece in a StringBuilder before showing it on a
 * TextInputLayout. isEmpty counts only a length of zero as empty, so blank spaces are not empty,
 * and @JvmStatic lets Java callers use them without the object instance.
 */
package common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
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
        // The relative variant puts endRes on the right in left-to-right layouts and on the left
        // in right-to-left ones; each drawable keeps its own size.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, ContextCompat.getDrawable(context, endRes), bottom)
        return view
    }

    /** A builder for the error of the field; message names the field for its null check. */
    @JvmStatic
    fun createBuilder(field: TextInputLayout?, message: String): StringBuilder {
        // A null field throws IllegalArgumentException with message; otherwise the builder starts
        // empty.
        requireNotNull(field) { message }
        return StringBuilder()
    }

    /** Adds the fragment's string resId and the separator to the text. */
    @JvmStatic
    fun appendString(fragment: Fragment, resId: Int, builder: StringBuilder, separator: String) {
        // Nothing shows yet; the field's error changes only in appendStringAsError.
        builder.append(fragment.getString(resId)).append(separator)
    }

    /** Adds the fragment's string resId to the text and shows the text as the field's error ("Nickname is required"). */
    @JvmStatic
    fun appendStringAsError(fragment: Fragment, resId: Int, builder: StringBuilder, field: TextInputLayout) {
        builder.append(fragment.getString(resId))
        // The error is the whole builder, so any parts added earlier with appendString come first.
        field.error = builder.toString()
    }

    /** Whether the text is empty. */
    @JvmStatic
    fun isEmpty(text: CharSequence): Boolean = text.isEmpty()

    /** A builder holding the text and the separator, for the next part to follow. */
    @JvmStatic
    fun builderOf(text: String, separator: String): StringBuilder = StringBuilder(text).append(separator)

    /** The text and the value one after the other (a null one reads "null"). */
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
