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

    /** Whether the text is empty. */
    @JvmStatic
    fun isEmpty(text: CharSequence): Boolean = text.isEmpty()

    /** A new builder for the error text of the field (named for the reader of a failed check). */
    @JvmStatic
    fun stringBuilderFor(field: com.google.android.material.textfield.TextInputLayout, name: String): StringBuilder = StringBuilder()

    /** Appends the fragment's string and the separator. */
    @JvmStatic
    fun append(fragment: androidx.fragment.app.Fragment, resId: Int, builder: StringBuilder, separator: String): StringBuilder =
        builder.append(fragment.getString(resId)).append(separator)

    /** Appends the fragment's string and shows the whole text as the field's error. */
    @JvmStatic
    fun appendAndSetError(fragment: androidx.fragment.app.Fragment, resId: Int, builder: StringBuilder,
                          field: com.google.android.material.textfield.TextInputLayout) {
        field.error = builder.append(fragment.getString(resId)).toString()
    }

    /** A builder holding the text and the separator, for the next part to follow. */
    @JvmStatic
    fun builderOf(text: String, separator: String): StringBuilder = StringBuilder(text).append(separator)
}
