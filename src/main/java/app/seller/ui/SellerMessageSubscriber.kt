/*
 * Takes a seller request's result and updates the activity behind TransactionFragmentLauncher:
 * either outcome clears its loading flag, a non-empty message is toasted on the given view's
 * context, and only a successful response refreshes the activity.
 */
package app.seller.ui

import android.content.Context
import android.view.View
import android.widget.Toast
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class SellerMessageSubscriber(val owner: TransactionFragmentLauncher, val view: View, ctx: Context, network: Boolean) : ApiSubscriber<ApiResponse>(ctx, network) {
	override fun onNext(t: ApiResponse) {
		super.onNext(t)
		owner.activity.mContentViewBinding.setLoading(false)
		if (!t.message.isNullOrEmpty()) {
			Toast.makeText(view.context, t.message, Toast.LENGTH_LONG).show()
		}
		// A payout made: the summary, what is still owed and the list again.
		if (t.success) owner.activity.refresh()
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		owner.activity.mContentViewBinding.setLoading(false)
	}
}
