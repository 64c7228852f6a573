/*
 * Handles the createShipment result from ShipmentConfirmListener: both paths hide loading and
 * toast, the server message on a response and a generic text on failure.
 */
package app.seller.ui

import android.content.Context
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity
import network.logging.ApiSubscriber

class ShipmentSubscriber(val owner: ShipmentConfirmListener, ctx: Context, network: Boolean) : ApiSubscriber<ApiResponse>(ctx, network) {
	override fun onNext(createShipment: ApiResponse) {
		super.onNext(createShipment)
		owner.owner.fragment.getBinding().showLoading(false)
		ToastHelper.shower.showToast(owner.owner.fragment.context!!, createShipment.message)
		// The reload runs only on success; the cast throws ClassCastException if the fragment's
		// host is not a SellerOrderDetailsActivity.
		if (createShipment.success) {
			(owner.owner.fragment.context as SellerOrderDetailsActivity).refreshOrderDetails()
		}
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		owner.owner.fragment.getBinding().showLoading(false)
		ToastHelper.shower.showToast(owner.owner.fragment.context!!, owner.owner.fragment.getString(R.string.something_went_wrong))
	}
}
