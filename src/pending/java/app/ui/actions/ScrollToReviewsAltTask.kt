/*
 * Runnable that calls b on the scroll view with 0 and the scroll view's top plus the reviews
 * heading's top.
 */
package app.ui.actions

class ScrollToReviewsAltTask internal constructor(activity: ProductDetailsPresenter): Runnable {
    private val activity = activity
    override fun run() {
        activity.mContext.mContentViewBinding.scrollView.b(0,
                (activity.mContext.mContentViewBinding.scrollView.top + activity.mContext.mContentViewBinding.reviewsHeading.top))
    }
}
