/*
 * Smooth-scrolls the cart sheet's scroll view with x at 0 to a y equal to the scroll view's own
 * top plus the discount toggle's top.
 */
package app.ui.actions

/** Scrolls the cart to the discount code section once it is shown. */
internal class ScrollToDiscountCodeRunnable(private val host: ProductFragmentHolder) : Runnable {

    override fun run() {
        host.mFragmentContext.mContentViewBinding.cartFragmentSv.smoothScrollTo(0,
            host.mFragmentContext.mContentViewBinding.cartFragmentSv.top + host.mFragmentContext.mContentViewBinding.discountToggle.top)
    }
}
