/*
 * Smoothly scrolls the products filter dialog so phoneLabel comes to the top, targeting the scroll
 * view's top plus phoneLabel's top.
 */
package app.seller.ui

class FilterStatusScrollRunnable(val host: ProductsFilterPresenter) : Runnable {

    override fun run() {
        host.dialog.binding.scrollView.smoothScrollTo(
            0,
            host.dialog.binding.scrollView.top + host.dialog.binding.phoneLabel.top
        )
    }
}
