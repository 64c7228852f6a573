/*
 * Routes the checkout-address response back to a DuplicatePaymentFragment. Both paths first clear
 * the CheckoutActivity loading state. A thrown error, a reply flagged unsuccessful and a
 * successful reply then each reach their own fragment method.
 */
package app.ui

import android.content.Context
import app.model.checkout.CheckoutAddressData
import com.lorvilia.mobikul.activities.CheckoutActivity
import network.logging.ApiSubscriber

class CheckoutAddressSubscriber3(private val fragment: DuplicatePaymentFragment, context: Context?, showProgress: Boolean) :
    ApiSubscriber<CheckoutAddressData>(context, showProgress) {
    public override fun onError(e: Throwable) {
        super.onError(e)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        fragment.showPaymentError(e)
    }

    public override fun onNext(checkoutAddressInfoResponseModel: CheckoutAddressData) {
        super.onNext(checkoutAddressInfoResponseModel)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        if (checkoutAddressInfoResponseModel.success) {
            fragment.applyCheckoutAddress(checkoutAddressInfoResponseModel)
        } else {
            fragment.showAddressError(checkoutAddressInfoResponseModel)
        }
    }
}
