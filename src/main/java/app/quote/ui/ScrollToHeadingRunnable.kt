package app.quote.ui

/**
 * Scrolls the screen to the product information heading.
 */
internal class ScrollToHeadingRunnable(val owner: QuickOrderHandler) : Runnable {

    override fun run() {
        val top = owner.activity.mContentViewBinding.scrollView.top
        // The heading's top is relative to its parent, so the scroll view's top is added. For
        // example, 40 + 300 gives y = 340.
        val y = top + owner.activity.mContentViewBinding.addProductsToggle.top
        owner.activity.mContentViewBinding.scrollView.smoothScrollTo(0, y)
    }
}
