package app.seller.ui

import android.content.Context
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.shopywise.android.R
import network.logging.ApiSubscriber

/**
 * Handles the invoice deletion started by DeleteClickListener. Both paths hide loading. Success
 * shows the server message, an error shows a generic one.
 */
class TransactionSubscriber(val owner: DeleteClickListener, ctx: Context, network: Boolean) : ApiSubscriber<ApiResponse>(ctx, network) {

	override fun onNext(t: ApiResponse) {
		super.onNext(t)
		owner.fragment.fragment.getListener().showLoading(false)
		ToastHelper.showToast(owner.fragment.fragment.context!!, t.message)
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		owner.fragment.fragment.getListener().showLoading(false)
		ToastHelper.showToast(owner.fragment.fragment.context!!, owner.fragment.fragment.getString(R.string.something_went_wrong))
	}
}
