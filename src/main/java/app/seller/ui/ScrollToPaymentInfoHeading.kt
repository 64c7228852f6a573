/*
 * Smooth-scrolls the profile form's scrollView to paymentInfoHeading's top offset, shifted by the
 * scroll view's own top.
 */
package app.seller.ui

/**
 * Scrolls the shop profile form to its heading paymentInfoHeading, just opened.
 */
class ScrollToPaymentInfoHeading(val mContext: SellerProfileImageHelper) : Runnable {

    override fun run() {
        val scrollViewTop = mContext.activity.mContentViewBinding.scrollView.top
        mContext.activity.mContentViewBinding.scrollView
                .smoothScrollTo(0, scrollViewTop + mContext.activity.mContentViewBinding.paymentInfoHeading.top)
    }
}
