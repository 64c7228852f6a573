/*
 * Handles the seller list request for SellerListActivity. Both callbacks first let the base class
 * run, then clear the loading flag. Errors are passed to SellerListActivity.showError. Responses
 * are split by their success field.
 */
package app.seller.listeners

import android.content.Context
import app.model.SellerListing
import com.lorvilia.mobikulmp.activities.SellerListActivity
import network.logging.ApiSubscriber

class SellerListSubscriber(private val mActivity: SellerListActivity, context: Context, enableCaching: Boolean) : ApiSubscriber<SellerListing>(context, enableCaching) {
    override fun onError(e: Throwable) {
        super.onError(e)
        mActivity.mContentViewBinding.setLoading(false)
        SellerListActivity.showError(mActivity, e)
    }

    /**
     * Successful listings are drawn by the static showSellers. Unsuccessful ones go to the
     * activity's onFailureResponse, which receives the whole response object.
     */
    override fun onNext(sellerListing: SellerListing) {
        super.onNext(sellerListing)
        mActivity.mContentViewBinding.setLoading(false)
        if (sellerListing.success) {
            SellerListActivity.showSellers(mActivity, sellerListing)
        } else {
            mActivity.onFailureResponse(sellerListing)
        }
    }
}
