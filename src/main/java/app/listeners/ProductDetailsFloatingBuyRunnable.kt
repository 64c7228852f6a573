/*
 * Decides whether the floating buy bar shows. It appears only when the floating option is enabled
 * and the static buy layout is off screen or clipped; in every other case it is hidden.
 */
package app.listeners

import android.graphics.Rect
import android.view.View
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class ProductDetailsFloatingBuyRunnable(private val activity: ProductDetailsActivity, private val visibleRect: Rect) : Runnable {

    override fun run() {

        if (activity.mContentViewBinding.cartItemDetails!!.floatingBuyEnabled) {
            // visibleRect is overwritten here as scratch space. A size mismatch means the layout
            // is partly clipped: a layout 120 high with only 60 visible shows the floating bar.
            if (!activity.mContentViewBinding.staticBuyLayout.getGlobalVisibleRect(visibleRect)) {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.VISIBLE
                return
            }
            if (activity.mContentViewBinding.staticBuyLayout.height != visibleRect.height()) {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.VISIBLE
                return
            }
            if (activity.mContentViewBinding.staticBuyLayout.width != visibleRect.width()) {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.VISIBLE
                return
            }
        }
        activity.mContentViewBinding.floatingBuyLayout.visibility = View.GONE
    }
}
