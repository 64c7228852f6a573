/*
 * A scroll handler that applies the floating buy bar rule on each scroll change, with an extra
 * check against the vertical scroll offset.
 */
package app.listeners

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class ProductDetailsScrollListener(private val activity: ProductDetailsActivity, private val visibleRect: Rect) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(view: NestedScrollView, l: Int, t: Int, oldl: Int, oldt: Int) {

        if (activity.mContentViewBinding.cartItemDetails!!.floatingBuyEnabled) {
            // If the static layout is fully visible, meaning the visible rect is the same size as
            // the view, the floating bar is hidden at once. visibleRect is overwritten as scratch
            // space.
            if (activity.mContentViewBinding.staticBuyLayout.getGlobalVisibleRect(visibleRect)) {
                if (activity.mContentViewBinding.staticBuyLayout.height == visibleRect.height()) {
                    if (activity.mContentViewBinding.staticBuyLayout.width == visibleRect.width()) {
                        activity.mContentViewBinding.floatingBuyLayout.visibility = View.GONE
                        return
                    }
                }
            }
            // Otherwise the bar shows only while the offset t is at most the static layout's y.
            // With y at 800, t of 500 shows the bar and t of 900 hides it.
            if (!(t > activity.mContentViewBinding.staticBuyLayout.y)) {
                activity.mContentViewBinding.floatingBuyLayout.visibility = View.VISIBLE
                return
            }
        }
        activity.mContentViewBinding.floatingBuyLayout.visibility = View.GONE
    }
}
