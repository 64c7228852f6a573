/*
 * Builds a field's error text in steps: checkedBuilder starts it, appendString adds each piece
 * with a separator, and appendStringAndSetError adds the last piece and shows the text on the
 * field.
 */
package app.outline.shared.helpers;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Builds the error text of a form field from string resources.
 */
public final class SharedCalls {

    /** A fresh error text for the field, which must be there. */
    public static StringBuilder checkedBuilder(TextInputLayout field, String name) {
        // Throws a NullPointerException naming name when field is null, before any text is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field, name);
        return new StringBuilder();
    }

    /** Appends the string and the separator. */
    public static void appendString(Context context, int stringId, StringBuilder text, String separator) {
        text.append(context.getString(stringId)).append(separator);
    }

    /** Appends the string and shows the text as the field's error. */
    public static void appendStringAndSetError(Context context, int stringId, StringBuilder text, TextInputLayout field) {
        // No separator follows the last piece. For example, pieces A and then B with "\n" give the
        // error "A\nB".
        text.append(context.getString(stringId));
        field.setError(text.toString());
    }
}
