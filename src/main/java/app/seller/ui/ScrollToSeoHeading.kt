/*
 * Runnable that smoothly scrolls the seller profile scroll view toward the seoHeading view.
 */
package app.seller.ui

class ScrollToSeoHeading(mContext: SellerProfileImageHelper) : Runnable {

    val mContext: SellerProfileImageHelper = mContext

    override fun run() {
        val scrollViewTop = mContext.activity.mContentViewBinding.scrollView.top
        // The target y adds the scroll view's top to the heading's top, so 40 and 1200 give 1240.
        mContext.activity.mContentViewBinding.scrollView
                .smoothScrollTo(
                        0, scrollViewTop + mContext.activity.mContentViewBinding.seoHeading.top)
    }

}
