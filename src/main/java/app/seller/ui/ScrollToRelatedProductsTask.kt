/*
 * Smoothly scrolls the product form to the related products heading, at scrollView.top plus the
 * heading's top, e.g. 0 + 900 = 900.
 */
package app.seller.ui

class ScrollToRelatedProductsTask  constructor(private val presenter: ProductFormHost) : Runnable {

    override fun run() {
        val scrollViewTop = presenter.activity.mContentViewBinding.scrollView.top
        val relatedHeading = presenter.activity.mContentViewBinding.relatedProductsHeading
        presenter.activity.mContentViewBinding.scrollView.smoothScrollTo(0, scrollViewTop + relatedHeading.top)
    }
}
