package app.ui.actions

class ScrollToReviewsTask internal constructor(activity: ProductDetailsPresenter) : Runnable {
    private val activity=activity
    /**
     * Target y is the scroll view's top plus the reviews heading's top, e.g. 40 + 900 = 940.
     */
    override fun run() {
        activity.mContext.mContentViewBinding.scrollView.b(0,
                (activity.mContext.mContentViewBinding.scrollView.top + activity.mContext.mContentViewBinding.reviewsHeading.top))
    }
}
