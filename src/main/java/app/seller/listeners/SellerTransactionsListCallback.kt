/*
 * Receives the payout summary for the transactions list screen and ends its loading state on every
 * outcome. It shows the summary on success and routes failures and errors to the activity.
 */
package app.seller.listeners

import android.content.Context

import app.model.order.PayoutSummary
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity
import network.logging.ApiSubscriber

class SellerTransactionsListCallback(
        val activity: SellerTransactionsListActivity,
        context: Context,
        showLoading: Boolean
) : ApiSubscriber<PayoutSummary>(context, showLoading) {

	override fun onError(e: Throwable) {
		super.onError(e)
		activity.mContentViewBinding.setLoading(false)
		activity.handleError(e)
	}

	override fun onNext(t: PayoutSummary) {
		super.onNext(t)
		activity.mContentViewBinding.setLoading(false)
		when {
			t.success -> activity.showSummary(t)
			else -> activity.onFailureResponse(t)
		}
	}


}
