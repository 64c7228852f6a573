/*
 * Smoothly scrolls the product form so its images heading comes to the top, targeting the scroll
 * view's top plus the heading's top.
 */
package app.seller.ui

class ImagesScrollRunnable(val host: ProductFormHost) : Runnable {
    override fun run() {
        host.activity.mContentViewBinding.scrollView.smoothScrollTo(
            0,
            host.activity.mContentViewBinding.scrollView.top + host.activity.mContentViewBinding.imagesHeading.top
        )
    }
}
