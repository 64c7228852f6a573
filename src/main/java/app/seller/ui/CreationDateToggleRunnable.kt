package app.seller.ui

class CreationDateToggleRunnable(val host: OrderFilterPresenter) : Runnable {
    /**
     * The target y is the scroll view's top plus the heading's top.
     */
    override fun run() {
        // Scrolls the filter view down to the creation date heading
        host.fragment.binding.scrollView.smoothScrollTo(0, host.fragment.binding.scrollView.top + host
            .fragment.binding.tvCreationDate.top)
    }

}
