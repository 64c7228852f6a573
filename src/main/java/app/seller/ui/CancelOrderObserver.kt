/*
 * Receives the cancel-order result for CancelOrderConfirmListener and reaches the fragment through
 * it. Either outcome clears the loading flag and shows a toast: the server message when a response
 * arrives, or a generic message on error. Any response also makes the hosting
 * SellerOrderDetailsActivity reload the order, whether or not the response reports success.
 */
package app.seller.ui

import android.content.Context
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity
import network.logging.ApiSubscriber

class CancelOrderObserver(val controller: CancelOrderConfirmListener, context: Context, showLoader: Boolean) : ApiSubscriber<ApiResponse>(context, showLoader) {

    public override fun onNext(response: ApiResponse) {
        super.onNext(response)
        controller.fragment.fragmentContext.getBinding().loading = false
        ToastHelper.showToast(controller.fragment.fragmentContext.context!!, response.message)
        (controller.fragment.fragmentContext.context as SellerOrderDetailsActivity).reloadOrder()
    }

    public override fun onError(throwable: Throwable) {
        super.onError(throwable)
        controller.fragment.fragmentContext.getBinding().loading = false
        ToastHelper.showToast(controller.fragment.fragmentContext.context!!, controller.fragment.fragmentContext.getString(R.string.something_went_wrong))
    }
}
