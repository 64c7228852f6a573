/*
 * Reports the outcome of a price alert request on the product details screen. The loading flag is
 * cleared either way, then a toast shows either the response message or a generic error string.
 */
package app.ui.actions

import android.content.Context

import app.checkout.ToastHelper
import app.databinding.StringResourceIds
import network.logging.ApiSubscriber
import app.seller.model.ApiResponse

class PriceAlertSubscriber(private val host: ProductDetailsPresenter, context: Context, isBlockingLoadView: Boolean) : ApiSubscriber<ApiResponse>(context, isBlockingLoadView) {

    /**
     * Base handling runs before the screen updates.
     */
    public override fun onNext(addPriceAlertResponse: ApiResponse) {
        super.onNext(addPriceAlertResponse)
        host.activity.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(host.activity, addPriceAlertResponse.message)
    }

    /**
     * Base error handling runs first, then the same loading reset.
     */
    public override fun onError(e: Throwable) {
        super.onError(e)
        host.activity.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(host.activity, host.activity.resources.getString(StringResourceIds.something_went_wrong))
    }
}
