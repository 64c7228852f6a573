/*
 * Smooth-scrolls the product form's scrollView to stockHeading; the target y is the scroll view's
 * top plus the heading's top.
 */
package app.seller.ui

/**
 * Scrolls the product form to the section just opened under its heading.
 */
class StockArrowRunnable(val host: ProductFormHost) : Runnable {
    override fun run() {
        host.activity.mContentViewBinding.scrollView.smoothScrollTo(
            0,
            host.activity.mContentViewBinding.scrollView.top + host.activity.mContentViewBinding.stockHeading.top
        )
    }
}
