/*
 * On each layout pass, resizes a spacer in the login fragment to the soft keyboard's height, or
 * collapses it to zero when no keyboard seems shown.
 */
package app.ui

import android.view.ViewTreeObserver
import app.checkout.ValidationUtils
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class KeyboardHeightLayoutListener(private val screen: LoginFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Space not covered by the activity's root view, i.e. the soft keyboard's height
        val heightDifference = ValidationUtils.KeyboardHelper.getScreenHeight() -
                (screen.context as LoginAndSignUpActivity).mContentViewBinding.root.height

        // Gaps below 200 count as no keyboard. For example, a screen of 1920 with a root of 1800
        // gives 120, so the spacer height becomes 0.
        if (heightDifference < 200) {
            val params = screen.mContentViewBinding.keyboardHeightLayout.layoutParams
            params.height = 0
            // Reassigning the params makes the view lay out again with the new height.
            screen.mContentViewBinding.keyboardHeightLayout.layoutParams = params
        } else {
            val params = screen.mContentViewBinding.keyboardHeightLayout.layoutParams
            params.height = heightDifference
            screen.mContentViewBinding.keyboardHeightLayout.layoutParams = params
        }
    }
}
