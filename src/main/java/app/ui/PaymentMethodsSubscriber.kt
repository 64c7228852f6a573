/*
 * Receives the payment-methods answer for DuplicatePaymentFragment. For both outcomes it first
 * lets ApiSubscriber handle the event, then turns off loading on the context, which must be a
 * CheckoutActivity or the cast throws ClassCastException. It then hands the fragment the model on
 * success, the refused model on failure, or the throwable on error.
 */
package app.ui

import android.content.Context
import app.model.checkout.CheckoutModel
import com.lorvilia.mobikul.activities.CheckoutActivity
import network.logging.ApiSubscriber

/** The payment step's methods and order review for the shipping method chosen. */
class PaymentMethodsSubscriber(val fragment: DuplicatePaymentFragment, context: Context, showProgress: Boolean) :
    ApiSubscriber<CheckoutModel>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        fragment.showCheckoutError(e)
    }

    override fun onNext(checkoutModel: CheckoutModel) {
        super.onNext(checkoutModel)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        if (checkoutModel.success) {
            fragment.populatePaymentMethods(checkoutModel)
        } else {
            fragment.showShippingError(checkoutModel)
        }
    }
}
