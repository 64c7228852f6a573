/*
 * Smooth-scrolls the profile form's scrollView to policiesHeading; the heading's top is added to
 * the scroll view's own top to give the target y.
 */
package app.seller.ui

/**
 * Scrolls the shop profile form to its heading policiesHeading, just opened.
 */
class ScrollToPoliciesHeading(val mContext: SellerProfileImageHelper) : Runnable {

    override fun run() {
        val scrollViewTop = mContext.activity.mContentViewBinding.scrollView.top
        mContext.activity.mContentViewBinding.scrollView
                .smoothScrollTo(0, scrollViewTop + mContext.activity.mContentViewBinding.policiesHeading.top)
    }
}
