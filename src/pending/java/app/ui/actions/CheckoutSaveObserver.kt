/*
 * Handles the save-order response during checkout for CheckoutController. Both callbacks clear the
 * loading flag on the CheckoutActivity binding, so the subscriber's context must be that activity.
 * A successful save launches the web payment screen, a failed one goes to showPaymentResult, and a
 * thrown error goes to showError.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.model.checkout.SaveOrderResponse
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity
import network.logging.ApiSubscriber

class CheckoutSaveObserver(val owner: CheckoutController, context: Context, showProgress: Boolean)
    : ApiSubscriber<SaveOrderResponse>(context, showProgress) {
    override fun onError(e: Throwable) {
        super.onError(e)
        (context as CheckoutActivity).mContentViewBinding.isLoading = false
        owner.showError(e)
    }

    override fun onNext(saveOrderResponseModel: SaveOrderResponse) {
        super.onNext(saveOrderResponseModel)
        (context as CheckoutActivity).mContentViewBinding.isLoading = false
        if (saveOrderResponseModel.success) {
            val paymentIntent = Intent(owner.fragment.context, WebPaymentActivity::class.java)
            // The activity is started from the fragment, so the payment result returns to the
            // fragment's onActivityResult with request code 1009.
            owner.fragment.startActivityForResult(paymentIntent, 1009)
        } else owner.showPaymentResult(saveOrderResponseModel)
    }
}
