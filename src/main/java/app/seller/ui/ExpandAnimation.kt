/*
 * Smooth-scrolls the review fragment's scrollContainer so that totalLabel's top offset becomes the
 * scroll position.
 */
package app.seller.ui

/**
 * After the seller's reviews open: the page scrolls to their heading.
 */
class ExpandAnimation(val navigator: SellerReviewNavigator) : Runnable {
    override fun run() {
        val binding = navigator.fragment.getBinding()
        binding.scrollContainer.smoothScrollTo(0, binding.totalLabel.top)
    }
}
