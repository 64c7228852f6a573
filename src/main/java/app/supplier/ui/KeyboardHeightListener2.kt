package app.supplier.ui

import android.view.ViewTreeObserver
import app.checkout.ValidationUtils
import com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity

class KeyboardHeightListener2(private val sheet: QuoteAddProductSheet) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = ValidationUtils.KeyboardHelper.height
        val heightDiff = (sheet.context as RequestForQuoteActivity).mContentViewBinding.root.height
        // Keyboard space is the stored height minus the root height. For example, 1920 − 1200 =
        // 720 sets the spacer, while 1920 − 1800 = 120 collapses it.
        val spaceDiff = height - heightDiff
        // Only a change is laid out again, or each layout would ask for the next one.
        if (sheet.contentBinding.keyboardHeightLayout.layoutParams.height == (if (spaceDiff < 200) 0 else spaceDiff)) return
        sheet.apply {
            // A difference below 200 is not treated as an open keyboard
            if (spaceDiff < 200) {
                collapseKeyboardSpace()
            } else {
                setKeyboardHeight(spaceDiff)
            }
        }
    }
}
