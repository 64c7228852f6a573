package app.supplier.ui

import android.view.ViewTreeObserver
import app.checkout.ValidationUtils
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Sizes a spacer to the keyboard so the sheet's fields stay above it.
 */
class KeyboardHeightListener(private val owner: SupplierSignInSheetFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // For example, a 1920 screen and an 1100 root give an 820 spacer.
        val heightDiff = ValidationUtils.screenHeight() - (owner.context as HomeActivity).mContentViewBinding.root.height
        // Only a change is laid out again, or each layout would ask for the next one.
        if (owner.signInBinding.keyboardHeightLayout.layoutParams.height == (if (heightDiff < 200) 0 else heightDiff)) return
        // A small difference means the keyboard is not shown
        if (heightDiff < 200) {
            val layoutParams = owner.signInBinding.keyboardHeightLayout.layoutParams
            layoutParams.height = 0
            owner.signInBinding.keyboardHeightLayout.layoutParams = layoutParams
        } else {
            SupplierSignInSheetFragment.setKeyboardHeight(owner, heightDiff)
        }
    }
}
