/*
 * Delivers the order list API result to MyOrdersActivity. After the ApiSubscriber base sees each
 * event, loading is cleared. Then a successful response shows the orders, an unsuccessful one goes
 * to onFailureResponse, and a thrown error goes to handleError.
 */
package app.listeners

import android.content.Context
import app.checkout.model.OrderList
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.MyOrdersActivity

internal class OrderListSubscriber(

        private val activity: MyOrdersActivity,
        context: Context,
        showProgress: Boolean

) : ApiSubscriber<OrderList>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        MyOrdersActivity.handleError(activity, e)
    }

    override fun onNext(orderListResponseModel: OrderList) {
        super.onNext(orderListResponseModel)
        activity.mContentViewBinding.setLoading(false)
        if (orderListResponseModel.success) {
            MyOrdersActivity.showOrders(activity, orderListResponseModel)
        } else {
            activity.onFailureResponse(orderListResponseModel)
        }
    }
}
