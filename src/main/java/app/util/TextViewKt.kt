/*
 * Binding helpers that set a TextView's underline or strike-through paint flags; JvmName names the
 * Java class TextViewKt.
 */
@file:JvmName("TextViewKt")

package app.util

import android.graphics.Paint
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

fun setUnderline(textView: AppCompatTextView, enable: Boolean) {
    if (enable) {
        // Replaces all paint flags with the underline flag alone; false leaves the flags
        // unchanged.
        textView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}

/** Strikes the view's text through, or takes the line away. */
fun setStrikeThrough(view: TextView, strikeThrough: Boolean) {
    // OR adds only the strike flag; AND with its inverse clears it and keeps the other flags.
    view.paintFlags = if (strikeThrough) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
