/*
 * Smoothly scrolls the product form to the purchase limit heading, at scrollView.top plus the
 * heading's top, e.g. 100 + 640 = 740.
 */
package app.seller.ui

class ScrollToPurchaseLimitTask constructor(private val presenter: ProductFormHost) : Runnable {

    override fun run() {
        val scrollViewTop = presenter.activity.mContentViewBinding.scrollView.top
        val productPurchaseLimitHeading = presenter.activity.mContentViewBinding.productPurchaseLimitHeading
        presenter.activity.mContentViewBinding.scrollView.smoothScrollTo(0, scrollViewTop + productPurchaseLimitHeading.top)
    }
}
