/*
 * On each global layout, estimates the keyboard height and sizes the fragment's
 * keyboardHeightLayout to match, collapsing it to zero when the estimate is small. A host that is
 * not a LoginAndSignUpActivity is cast to OrderPlacedActivity, so only these two hosts work.
 */
package app.ui

import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.checkout.ValidationUtils
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity

class KeyboardHeightListener(private val fragment: FormFragment): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val screenHeight = ValidationUtils.KeyboardHelper.getScreenHeight()
        val heightDiff: Int

        // Space not covered by the activity's root view is taken as the keyboard height
        heightDiff = if (fragment.context is LoginAndSignUpActivity) {
            val root = (fragment.context as LoginAndSignUpActivity).mContentViewBinding.root
            screenHeight - root.height
        } else {
            val root = (fragment.context as OrderPlacedActivity).mContentViewBinding.root
            screenHeight - root.height
        }

        // Differences under 200 count as no keyboard. For example, a screen of 2000 with a root of
        // 1900 gives 100 and height 0, while a root of 1200 gives 800.
        if (heightDiff < 200) {
            val params: ViewGroup.LayoutParams = fragment.mContentViewBinding.keyboardHeightLayout.layoutParams

            params.height = 0
            // The params are assigned back so that the view takes the new height.
            fragment.mContentViewBinding.keyboardHeightLayout.layoutParams = params
        } else {
            val params: ViewGroup.LayoutParams = fragment.mContentViewBinding.keyboardHeightLayout.layoutParams

            params.height = heightDiff
            fragment.mContentViewBinding.keyboardHeightLayout.layoutParams = params
        }
    }
}
