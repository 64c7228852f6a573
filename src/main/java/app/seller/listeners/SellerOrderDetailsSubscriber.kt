/*
 * Handles the seller order details request for SellerOrderDetailsActivity. After the base class
 * runs, each callback clears the loading flag. Errors are passed to the static
 * SellerOrderDetailsActivity.showError.
 */
package app.seller.listeners

import android.content.Context
import app.model.order.OrderDetails2
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity
import network.logging.ApiSubscriber

class SellerOrderDetailsSubscriber(private val mActivity: SellerOrderDetailsActivity, context: Context, enableCaching: Boolean) : ApiSubscriber<OrderDetails2>(context, enableCaching) {
    override fun onError(e: Throwable) {
        super.onError(e)
        mActivity.mContentViewBinding.loading = false
        SellerOrderDetailsActivity.showError(mActivity, e)
    }

    /**
     * A response is routed by its success field: successful details are drawn by showOrderDetails,
     * and any other response goes to the activity's onFailureResponse.
     */
    override fun onNext(orderDetails: OrderDetails2) {
        super.onNext(orderDetails)
        mActivity.mContentViewBinding.loading = false
        if (orderDetails.success) {
            SellerOrderDetailsActivity.showOrderDetails(mActivity, orderDetails)
        } else {
            mActivity.onFailureResponse(orderDetails)
        }
    }
}
