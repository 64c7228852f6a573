/*
 * Runnable that smoothly scrolls the seller profile scroll view toward the socialProfilesHeading
 * view.
 */
package app.seller.ui

class ScrollToSocialProfilesHeading(mContext: SellerProfileImageHelper) : Runnable {

    val mContext: SellerProfileImageHelper = mContext

    override fun run() {
        val scrollViewTop = mContext.activity.mContentViewBinding.scrollView.top
        // The target y is the two tops summed, so a scroll top of 40 and a heading top of 800 give
        // 840.
        mContext.activity.mContentViewBinding.scrollView
                .smoothScrollTo(
                        0, scrollViewTop + mContext.activity.mContentViewBinding.socialProfilesHeading.top)
    }

}
