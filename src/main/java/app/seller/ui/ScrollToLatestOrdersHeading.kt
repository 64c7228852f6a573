/*
 * Runnable that smoothly scrolls the seller dashboard's scroll view toward its title view.
 */
package app.seller.ui

class ScrollToLatestOrdersHeading(mContext: SellerDashboardContext) : Runnable {

    val mContext: SellerDashboardContext = mContext

    override fun run() {
        val scrollViewTop = mContext.activity.mContentViewBinding.scroll.top
        // The target y is scroll.top plus title.top, so 40 and 500 give 540.
        mContext.activity.mContentViewBinding.scroll
                .smoothScrollTo(
                        0, scrollViewTop + mContext.activity.mContentViewBinding.title.top)
    }
}
