/*
 * Drives the checkout button's visibility from the cart scroll view's position, reading the
 * button, the scroll view and the cart details through the fragment's content binding.
 */
package app.ui

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView

class CartScrollListener(private val fragment: CartBottomSheetFragment) : NestedScrollView.OnScrollChangeListener {

    // Hides the checkout button while scrolling down; shows it again near the bottom or when scrolling up.
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        // A zero scroll delta counts as downward. With content 2000 and viewport 800, hiding stops
        // once scrollY passes 1100, which is 100px before the bottom.
        if (scrollY - oldScrollY >= 0 && scrollY <= fragment.mContentViewBinding.cartFragmentSv.getChildAt(0).height - fragment.mContentViewBinding.cartFragmentSv.height - 100) {
            fragment.mContentViewBinding.proceedToCheckoutButton.animate()?.alpha(0f)?.translationY(fragment.mContentViewBinding.proceedToCheckoutButton.height.toFloat())?.interpolator = AccelerateInterpolator(1.4f)
        } else {
            // This throws if details is unset, and the button reappears only when checkout is
            // allowed.
            fragment.mContentViewBinding.details!!.let {
                if (it.isCheckoutAllowed) {
                    fragment.mContentViewBinding.proceedToCheckoutButton.animate()?.alpha(1f)?.translationY(0f)?.interpolator = DecelerateInterpolator(1.4f)
                }
            }
        }
    }
}
