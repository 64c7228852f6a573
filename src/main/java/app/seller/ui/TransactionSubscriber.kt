package app.seller.ui

import android.content.Context
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.shopywise.android.R
import network.logging.ApiSubscriber

/**
 * Handles the invoice deletion started by DeleteClickListener. Both paths hide loading. A response
 * shows the server message, an error shows a generic one.
 */
class TransactionSubscriber(val owner: DeleteClickListener, ctx: Context, network: Boolean) : ApiSubscriber<ApiResponse>(ctx, network) {

	override fun onNext(t: ApiResponse) {
		super.onNext(t)
		val orderScreen = owner.fragment.fragment.getListener()
		orderScreen.showLoading(false)
		ToastHelper.showToast(owner.fragment.fragment.context!!, t.message)
		// A deleted invoice closes its sheet and the order is shown again without it.
		if (t.success) {
			owner.fragment.fragment.dismiss()
			orderScreen.reloadOrder()
		}
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		owner.fragment.fragment.getListener().showLoading(false)
		ToastHelper.showToast(owner.fragment.fragment.context!!, owner.fragment.fragment.getString(R.string.something_went_wrong))
	}
}
