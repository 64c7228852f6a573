package app.util

import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView

fun setUnderline(textView: AppCompatTextView, enable: Boolean) {
    if (enable) {
        // Passing false does nothing; flags are only ever set here.
        textView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}
