/*
 * Handles a save-order API result for the payment fragment: each callback clears the checkout
 * activity's loading flag, then hands the error or response to the fragment. The context must be a
 * CheckoutActivity, or the casts throw.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.model.checkout.SaveOrderResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity

class CheckoutOrderSubscriber constructor(val fragment: DuplicatePaymentFragment, context: Context, showProgress: Boolean) : ApiSubscriber<SaveOrderResponse>(context, showProgress) {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        fragment.showPaymentError(throwable)
    }

    override fun onNext(saveOrderResponse: SaveOrderResponse) {
        super.onNext(saveOrderResponse)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        // Web payments start WebPaymentActivity from the fragment, so the result under request
        // code 1009 comes back to the fragment.
        if (saveOrderResponse.webPayment) {
            val i = Intent(mContext, WebPaymentActivity::class.java)
            fragment.startActivityForResult(i, 1009)
        } else {
            fragment.showPaymentResult(saveOrderResponse)
        }
    }
}
