/*
 * Closes the current screen from a view. A CartBottomSheetFragment is closed first if one is
 * found, then a ProfileFragment, and otherwise the hosting BaseActivity finishes. A view whose
 * context is not a BaseActivity does nothing.
 */
package app.ui.actions

import android.view.View
import app.ui.CartBottomSheetFragment
import app.ui.ProfileFragment
import com.lorvilia.mobikul.activities.BaseActivity

class ScreenCloser {

    fun dismissCurrentScreen(view: View) {
        if (view.context is BaseActivity) {
            // Both lookups use the class simple name as the tag, so the fragments must have been
            // added with exactly that tag.
            val cartFragment = (view.context as BaseActivity).supportFragmentManager.findFragmentByTag(CartBottomSheetFragment::class.java.simpleName)
            val fragment = (view.context as BaseActivity).supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.simpleName)
            // The cart check comes first, so when both fragments are present only the cart sheet
            // closes.
            if (cartFragment != null && cartFragment is CartBottomSheetFragment) {
                cartFragment.dismissScreen(false)
            } else if (fragment != null && fragment is ProfileFragment) {
                fragment.dismissScreen(false)
            } else {
                (view.context as BaseActivity).finish()
            }
        }
    }
}
