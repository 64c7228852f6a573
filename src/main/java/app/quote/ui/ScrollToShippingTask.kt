/*
 * Same scroll toward the shipping toggle on the quick order screen; run it after layout, because
 * view tops are zero before.
 */
package app.quote.ui

class ScrollToShippingTask(val handler: QuickOrderHandler) : Runnable {
    override fun run() {
        val state: Int = handler.activity.mContentViewBinding.scrollView.top
        val y: Int =
            state + handler.activity.mContentViewBinding.shippingToggle.top
        handler.activity.mContentViewBinding.scrollView.smoothScrollTo(0, y)
    }
}
