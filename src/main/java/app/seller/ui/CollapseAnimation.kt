/*
 * Smooth-scrolls the review fragment's scrollContainer to averageLabel's top, keeping x at 0.
 */
package app.seller.ui

/**
 * After the store's ratings open: the page scrolls to their heading.
 */
class CollapseAnimation(val navigator: SellerReviewNavigator) : Runnable {
    override fun run() {
        val binding = navigator.fragment.getBinding()
        binding.scrollContainer.smoothScrollTo(0, binding.averageLabel.top)
    }
}
