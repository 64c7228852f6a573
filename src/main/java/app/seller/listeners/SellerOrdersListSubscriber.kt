/*
 * Delivers the result of the seller orders request to SellerOrdersListActivity. Both callbacks run
 * the ApiSubscriber base handling first and then clear the binding's loading flag, which the
 * scroll listener reads before it requests another page. Errors then go to handleError, successful
 * responses to handleSuccess and unsuccessful ones to onFailureResponse.
 */
package app.seller.listeners

import android.content.Context
import network.logging.ApiSubscriber
import app.model.order.OrderList
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

class SellerOrdersListSubscriber(
    private val activity: SellerOrdersListActivity,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<OrderList>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        activity.handleError(e)
    }

    override fun onNext(t: OrderList) {
        super.onNext(t)
        activity.mContentViewBinding.setLoading(false)
        when {
            t.success -> activity.handleSuccess(t)
            else -> activity.onFailureResponse(t)
        }
    }
}
