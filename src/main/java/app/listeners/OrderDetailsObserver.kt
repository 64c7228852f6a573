/*
 * Receives the order details API result for OrderDetailsActivity. Both paths first call the
 * ApiSubscriber parent and clear the loading flag. An error goes to showError. A response with
 * success set shows the order, and any other response goes to onFailureResponse.
 */
package app.listeners

import android.content.Context
import app.checkout.model.OrderDetailModel
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsObserver(private val activity: OrderDetailsActivity, context: Context?, showProgress: Boolean) :
    ApiSubscriber<OrderDetailModel>(context, showProgress) {
    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        OrderDetailsActivity.showError(activity, e)
    }

    override fun onNext(orderDetailsModel: OrderDetailModel) {
        super.onNext(orderDetailsModel)
        activity.mContentViewBinding.setLoading(false)
        if (orderDetailsModel.success) {
            OrderDetailsActivity.showOrderDetails(activity, orderDetailsModel)
        } else {
            activity.onFailureResponse(orderDetailsModel)
        }
    }

}
