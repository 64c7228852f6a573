/*
 * Handles the shipping methods API result: it clears the checkout activity's loading flag, then
 * either fills in the fragment's shipping methods or reports the error. The context must be a
 * CheckoutActivity for the casts.
 */
package app.ui

import android.content.Context
import app.model.checkout.CheckoutState
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.CheckoutActivity

class ShippingMethodsSubscriber(val fragment: CheckoutFragment, context: Context, showProgressDialog: Boolean) : ApiSubscriber<CheckoutState>(context, showProgressDialog){
    override fun onError(e: Throwable) {
        super.onError(e)
        (mContext as CheckoutActivity).mContentViewBinding.apply {
            isLoading = false
        }
        fragment.showShippingException(e)
    }

    override fun onNext(shippingMethodsModel: CheckoutState) {
        super.onNext(shippingMethodsModel)
        (mContext as CheckoutActivity).mContentViewBinding.apply {
            isLoading = false
        }
        // An unsuccessful response reaching onNext is shown as a shipping error, apart from thrown
        // errors.
        if (shippingMethodsModel.success) {
            fragment.populateShippingMethods(shippingMethodsModel)
        } else {
            fragment.showShippingError(shippingMethodsModel)
        }
    }
}
