package app.ui.actions

/**
 * The binding is read only when run, so positions reflect layout at that time.
 */
class ScrollToInfoRunnable(private val host: ProductDetailsPresenter) : Runnable {

    override fun run() {
        // Scroll so that the "more information" heading comes into view
        host.activity.mContentViewBinding.scrollView.smoothScrollTo(0, host.activity.mContentViewBinding.scrollView.top + host.activity.mContentViewBinding.moreInformationHeading.top)
    }
}
