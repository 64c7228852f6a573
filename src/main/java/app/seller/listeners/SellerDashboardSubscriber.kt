/*
 * Handles the seller dashboard stats request. Errors go to SellerDashboardActivity.showError, and
 * this onError leaves the loading flag as it is. A response always clears the flag and is then
 * routed by its success field.
 */
package app.seller.listeners

import android.content.Context
import app.model.order.OrderStats
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import network.logging.ApiSubscriber

class SellerDashboardSubscriber(private val mActivity: SellerDashboardActivity, context: Context, enableCaching: Boolean) : ApiSubscriber<OrderStats>(context, enableCaching) {
    override fun onError(e: Throwable) {
        super.onError(e)
        SellerDashboardActivity.showError(mActivity, e)
    }

    /**
     * A successful response is drawn with showDashboard, and any other response goes to the
     * activity's onFailureResponse.
     */
    override fun onNext(sellerDashboardData: OrderStats) {
        super.onNext(sellerDashboardData)
        mActivity.mContentViewBinding.setLoading(false)
        if (sellerDashboardData.success) {
            mActivity.showDashboard(sellerDashboardData)
        } else {
            mActivity.onFailureResponse(sellerDashboardData)
        }
    }
}
