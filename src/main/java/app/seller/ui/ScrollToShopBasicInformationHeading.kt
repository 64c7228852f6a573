/*
 * Smooth-scrolls the profile form's scrollView to basicInformationHeading; the target y is the
 * scroll view's top plus the heading's top, and x stays 0.
 */
package app.seller.ui

/**
 * Scrolls the shop profile form to its heading basicInformationHeading, just opened.
 */
class ScrollToShopBasicInformationHeading(val mContext: SellerProfileImageHelper) : Runnable {

    override fun run() {
        val scrollViewTop = mContext.activity.mContentViewBinding.scrollView.top
        mContext.activity.mContentViewBinding.scrollView
                .smoothScrollTo(0, scrollViewTop + mContext.activity.mContentViewBinding.basicInformationHeading.top)
    }
}
