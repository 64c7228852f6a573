/*
 * Sizes the fragment's keyboardHeightLayout to match the on-screen keyboard on each global layout
 * pass. The keyboard height is taken as the screen height minus the height of the hosting
 * activity's root view, for three known activity types.
 */
package app.ui

import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.checkout.ValidationUtils
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class KeyboardHeightListener2(private val owner: ProductDetailFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    public override fun onGlobalLayout() {
        // Any other host yields 0, which collapses the layout.
        val keyboardHeight = if (owner.context is ProductDetailsActivity) ValidationUtils.getScreenHeight() - (owner.context as ProductDetailsActivity).mContentViewBinding.getRoot().getHeight() else if (owner.context is OrderDetailsActivity) ValidationUtils.getScreenHeight() - (owner.context as OrderDetailsActivity).mContentViewBinding.getRoot()
            .getHeight() else if (owner.context is MyOrdersActivity) ValidationUtils.getScreenHeight() - (owner.context as MyOrdersActivity).mContentViewBinding.getRoot()
            .getHeight() else 0

        // Gaps under 200 count as no keyboard. A screen of 2000 with a root of 1900 gives 100 and
        // height 0, while a root of 1200 gives 800 and a layout 800 high.
        if (keyboardHeight < 200) {
            val params: ViewGroup.LayoutParams = owner.mContentViewBinding.keyboardHeightLayout.getLayoutParams()
            params.height = 0
            owner.mContentViewBinding.keyboardHeightLayout.setLayoutParams(params)
        } else {
            val params: ViewGroup.LayoutParams = owner.mContentViewBinding.keyboardHeightLayout.getLayoutParams()
            params.height = keyboardHeight
            owner.mContentViewBinding.keyboardHeightLayout.setLayoutParams(params)
        }
    }
}
