/*
 * Runnable that smooth-scrolls the product details scroll view to the reviews heading, targeting
 * the scroll view's top plus the heading's top offset.
 */
package app.ui.actions

class ScrollToReviewsTask internal constructor(activity: ProductDetailsPresenter) : Runnable {
    private val activity=activity
    override fun run() {
        activity.activity.mContentViewBinding.scrollView.smoothScrollTo(0,
                (activity.activity.mContentViewBinding.scrollView.top + activity.activity.mContentViewBinding.reviewsHeading.top))
    }
}
