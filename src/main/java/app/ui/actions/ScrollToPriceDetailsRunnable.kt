package app.ui.actions

/**
 * Scrolls the scroll view to the price details heading
 *
 */
internal class ScrollToPriceDetailsRunnable(private val host: ProductFragmentHolder) : Runnable {

    override fun run() {
        // Arguments are 0 and scroll view top plus heading top, e.g. 40 + 600 = 640.
        host.mFragmentContext.mContentViewBinding.cartFragmentSv.smoothScrollTo(0, (host.mFragmentContext.mContentViewBinding.cartFragmentSv.top + host.mFragmentContext.mContentViewBinding.priceDetailsToggle.top))
    }
}
