/*
 * Reacts to the add-to-cart API result on the compare screen. Both callbacks clear the loading
 * flag on the activity's binding and show a toast. A result also updates the activity's cart
 * count. Either callback throws a cast exception unless owner.mContext is a
 * CompareProductsActivity.
 */
package app.ui.actions

import android.content.Context
import app.R
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.shop.core.model.cart.AddToCartResponse
import com.lorvilia.mobikul.activities.CompareProductsActivity
import network.logging.ApiSubscriber

/** Handles the add-to-cart response on the compare screen. */
class AddToCartObserver2(
    val owner: CompareOwnerAlt,
    context: Context,
    showLoader: Boolean
) : ApiSubscriber<AddToCartResponse>(context, showLoader) {

    override fun onError(e: Throwable) {
        super.onError(e)
        (owner.mContext as CompareProductsActivity).mContentViewBinding.isLoading = false
        ToastHelper.showToast(owner.mContext, owner.mContext.resources.getString(R.string.something_went_wrong))
    }

    override fun onNext(addToCartResponse: AddToCartResponse) {
        super.onNext(addToCartResponse)
        (owner.mContext as CompareProductsActivity).mContentViewBinding.isLoading = false
        // The server's message is shown whether or not the add succeeded.
        ToastHelper.showToast(owner.mContext, addToCartResponse.message)
        (owner.mContext as CompareProductsActivity).updateCartCount(addToCartResponse.cartCount)
        // An alertResId of 0 means no alert, so a failed add or a zero id shows none.
        if (addToCartResponse.success && addToCartResponse.alertResId != 0) {
            DeviceUtils.showAlert(owner.mContext, addToCartResponse.alertResId)
        }
    }
}
