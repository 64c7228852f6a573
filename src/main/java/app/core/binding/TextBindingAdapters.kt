/*
 * Binding helpers that append " *" to a field's hint or to a label's text.
 */
package app.core.binding

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Labels of required form fields: the text with a star after it.
 */
object TextBindingAdapters {

    /** The entry field's floating hint, marked required. */
    @JvmStatic
    fun setRequiredHint(view: TextInputLayout, hint: String?) {
        // A null hint clears the hint; any other text gets the suffix, so "Email" shows "Email *"
        // and "" shows " *".
        view.hint = if (hint == null) null else "$hint *"
    }

    /** The label, marked required. */
    @JvmStatic
    fun setRequiredLabel(view: TextView, label: String?) {
        view.text = if (label == null) null else "$label *"
    }
}
