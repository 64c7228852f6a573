/*
 * Receives the refund-order reply for the credit memo screen, ends its loading state, then shows
 * the refund or hands the failed reply to the activity.
 */
package app.seller.listeners

import android.content.Context

import app.model.order.RefundOrder
import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity
import network.logging.ApiSubscriber

class CreditMemoCallback(
        val activity: CreateCreditMemoActivity,
        context: Context, showLoading: Boolean
) : ApiSubscriber<RefundOrder>(context, showLoading) {

    override fun onNext(t: RefundOrder) {
        super.onNext(t)
        // Loading is cleared before the branch, so it ends whether the reply succeeded or not.
        activity.mContentViewBinding.setLoading(false)
        when {
            t.success -> activity.showRefundOrder(t)
            else -> activity.onFailureResponse(t)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        activity.handleError(e)
    }


}
