package app.ui.actions

/**
 * Scrolls the scroll view to the price details heading
 *
 */
internal class ScrollToPriceDetailsRunnable(private val host: ProductFragmentHolder) : Runnable {

    override fun run() {
        // Arguments are 0 and scroll view top plus heading top, e.g. 40 + 600 = 640.
        host.mFragmentContext.mContentViewBinding.scrollView.b(0, (host.mFragmentContext.mContentViewBinding.scrollView.top + host.mFragmentContext.mContentViewBinding.priceDetailsHeading.top))
    }
}
