/*
 * Handles the place-order response for the checkout controller. On success it stores the response
 * on the controller and zeroes the stored cart count and quote id. It then opens either the web
 * payment screen with the response's payment URLs, or the order-placed screen with the response
 * attached. An unsuccessful response goes to the controller's payment-result display, and errors
 * go to its error display.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import app.checkout.DeviceUtils.AlertHelper
import app.model.checkout.SaveOrderResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity

class PlaceOrderSubscriber(val presenter: CheckoutController, context: Context, showLoading: Boolean) : ApiSubscriber<SaveOrderResponse>(context, showLoading) {

    override fun onError(e: Throwable) {
        super.onError(e)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        presenter.showError(e)
    }

    override fun onNext(saveOrderResponseModel: SaveOrderResponse) {
        super.onNext(saveOrderResponseModel)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        if (saveOrderResponseModel.success) {
            presenter.paymentResult = saveOrderResponseModel
            AlertHelper.setCartCount(presenter.mFragmentContext.context!!, 0)
            AlertHelper.setQuoteId(presenter.mFragmentContext.context!!, 0)
            if (presenter.paymentResult.isWebPayment) {
                val intent = Intent(presenter.mFragmentContext.context, WebPaymentActivity::class.java)
                intent.putExtra("startPaymentUrl", presenter.paymentResult.startPaymentUrl)
                intent.putExtra("paymentSuccessUrl", presenter.paymentResult.paymentSuccessUrl)
                intent.putExtra("paymentCancelUrl", presenter.paymentResult.paymentCancelUrl)
                intent.putExtra("paymentFailureUrl", presenter.paymentResult.paymentFailureUrl)
                // Started for a result, so the fragment's result handler must match request code
                // 1009.
                presenter.mFragmentContext.startActivityForResult(intent, 1009)
            } else {
                val mCheckoutModel = presenter.mFragmentContext.getCheckoutData().mCheckoutModel!!

                val orderId = mCheckoutModel.orderId

                val intent = Intent(presenter.mFragmentContext.context, OrderPlacedActivity::class.java)
                // The order-placed screen receives the whole stored response as one extra.
                intent.putExtra("saveOrderResponse", presenter.paymentResult)
                presenter.mFragmentContext.startActivity(intent)
            }
        } else {
            presenter.showPaymentResult(saveOrderResponseModel)
        }
    }
}
