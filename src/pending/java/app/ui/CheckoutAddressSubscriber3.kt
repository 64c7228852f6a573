package app.ui

import android.content.Context
import app.seller.model.checkout.CheckoutAddressData
import com.lorvilia.mobikul.activities.CheckoutActivity
import network.logging.ApiSubscriber

/**
 * Both callbacks cast context to CheckoutActivity to clear the loading flag, so the subscriber
 * must be created with that activity.
 */
class CheckoutAddressSubscriber3(private val fragment: DuplicatePaymentFragment, context: Context?, showProgress: Boolean) :
    ApiSubscriber<CheckoutAddressData>(context, showProgress) {
    public override fun onError(e: Throwable) {
        super.onError(e)
        (context as CheckoutActivity).mContentViewBinding.setLoading(false)
        showPaymentErrorAction(fragment, e)
    }

    public override fun onNext(checkoutAddressInfoResponseModel: CheckoutAddressData) {
        super.onNext(checkoutAddressInfoResponseModel)
        (context as CheckoutActivity).mContentViewBinding.setLoading(false)
        // A delivered response can still carry success=false, which shows the address error
        // instead of applying data.
        if (checkoutAddressInfoResponseModel.success) {
            applyCheckoutAddressAction(fragment, checkoutAddressInfoResponseModel)
        } else {
            showAddressErrorAction(fragment, checkoutAddressInfoResponseModel)
        }
    }
}
