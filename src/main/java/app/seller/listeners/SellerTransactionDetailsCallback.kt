/*
 * Handles the payment record reply for the transaction details screen. Has-data is set false on
 * both paths; a success shows the record, while a failure or error goes to the activity's
 * handlers.
 */
package app.seller.listeners

import android.content.Context

import app.model.order.PaymentRecord
import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity
import network.logging.ApiSubscriber

class SellerTransactionDetailsCallback(
        val activity: SellerTransactionDetailsActivity,
        context: Context,
        showLoading: Boolean
) : ApiSubscriber<PaymentRecord>(context, showLoading) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setHasData(false)
        activity.handleError(e)
    }


    override fun onNext(t: PaymentRecord) {
        super.onNext(t)
        activity.mContentViewBinding.setHasData(false)
        when {
            t.success -> activity.showPaymentRecord(t)
            else -> activity.onFailureResponse(t)
        }
    }
}
