/*
 * Receives the save-order reply for CheckoutFlowController and routes it. Errors and unsuccessful
 * replies go back to the controller's dialogs, while success sets the cart count to zero and opens
 * either the web payment screen or the order-placed screen. Each callback first calls the
 * ApiSubscriber base, then clears the checkout loader.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import app.checkout.DeviceUtils
import app.model.checkout.SaveOrderResponse
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity
import network.logging.ApiSubscriber

class SaveOrderSubscriber(private val controller: CheckoutFlowController, context: Context, showLoader: Boolean) : ApiSubscriber<SaveOrderResponse>(context, showLoader) {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        controller.handleError(throwable)
    }

    override fun onNext(saveOrderResponse: SaveOrderResponse) {
        super.onNext(saveOrderResponse)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        // On success the reply is stored in the controller first, because the branches below read
        // it from there.
        if (saveOrderResponse.success) {
            controller.saveOrderResponse= saveOrderResponse
            (mContext as CheckoutActivity).updateCartCount(0)
            // Web payment replies carry four URLs for the payment screen, whose result returns to
            // the fragment under request code 1009.
            if (controller.saveOrderResponse.webPayment) {
                val webPaymentIntent = Intent(controller.mFragmentContext.context, WebPaymentActivity::class.java)
                webPaymentIntent.putExtra("startPaymentUrl", controller.saveOrderResponse.startPaymentUrl)
                webPaymentIntent.putExtra("paymentSuccessUrl", controller.saveOrderResponse.paymentSuccessUrl)
                webPaymentIntent.putExtra("paymentCancelUrl", controller.saveOrderResponse.paymentCancelUrl)
                webPaymentIntent.putExtra("paymentFailureUrl", controller.saveOrderResponse.paymentFailureUrl)
                controller.mFragmentContext.startActivityForResult(webPaymentIntent, 1009)
            } else {
                val checkOutModel = controller.mFragmentContext.getContentBinding().data!!
                val paymentModel = checkOutModel.selectedPaymentMethod
                val orderPlaceIntent = Intent(controller.mFragmentContext.context, OrderPlacedActivity::class.java)
                // The whole reply goes in as an extra, so SaveOrderResponse must be Parcelable or
                // Serializable for putExtra to accept it.
                orderPlaceIntent.putExtra("saveOrderResponse", controller.saveOrderResponse)
                controller.mFragmentContext.startActivity(orderPlaceIntent)

            }
        } else {
            // Unsuccessful replies reach handleSaveOrderResponse, which chooses the buttons by
            // errorCode.
            controller.handleSaveOrderResponse(apiResponse = saveOrderResponse)
        }
    }
}
