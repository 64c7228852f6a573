/*
 * Handles the checkout address API result: after the base subscriber runs, it clears the checkout
 * activity's loading flag and passes the outcome to the fragment. The context must be a
 * CheckoutActivity, or the casts throw.
 */
package app.ui

import android.content.Context
import app.model.checkout.CheckoutAddressData
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.CheckoutActivity

class CheckoutAddressSubscriber(val fragment: CheckoutFragment, context: Context, showProgressDialog: Boolean) : ApiSubscriber<CheckoutAddressData>(context, showProgressDialog){
    override fun onError(e: Throwable) {
        super.onError(e)
        (mContext as CheckoutActivity).mContentViewBinding.apply {
            isLoading = false
        }
        fragment.showCheckoutError(e)
    }

    override fun onNext(checkoutAddressInfoResponseModel: CheckoutAddressData) {
        super.onNext(checkoutAddressInfoResponseModel)
        (mContext as CheckoutActivity).mContentViewBinding.apply {
            isLoading = false
        }
        // A response that arrives but is flagged unsuccessful goes to the address-error path, not
        // to onError.
        if (checkoutAddressInfoResponseModel.success) {
            fragment.applyCheckoutAddress(checkoutAddressInfoResponseModel)
        } else {
            fragment.showAddressError(checkoutAddressInfoResponseModel)
        }
    }
}
