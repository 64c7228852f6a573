/*
 * Handles the server reply to a wish-list request started through a ResendClickListener. Every
 * outcome first clears the loading state. On success it calls
 * BaseActivity.instance.removeFromWishList with the customer token, the currency code and the item
 * id, updates the cart count, shows the message and reloads the list from page 1. A failed reply
 * or an error goes to the presenter's error dialogs.
 */
package app.ui.actions

import android.content.Context
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import network.logging.ApiSubscriber

class RemoveFromWishListSubscriber(
    val owner: ResendClickListener,
    context: Context,
    mShowProgressBar: Boolean
) : ApiSubscriber<ApiResponse>(context, mShowProgressBar) {
    override fun onNext(apiResponse: ApiResponse) {
        super.onNext(apiResponse)
        owner.presenter.activity.mContentViewBinding.setLoading(false)
        if (apiResponse.success) {
            // owner.type is used as the index into wishList, so it must still be in range when the
            // reply arrives; the list is reloaded only after this call.
            BaseActivity.instance.removeFromWishList(
                DeviceUtils.AlertHelper.getCustomerToken(owner.presenter.activity),
                DeviceUtils.AlertHelper.getCurrencyCode(owner.presenter.activity),
                owner.presenter.activity.mContentViewBinding.wishlist!!.wishList[owner.type].itemId
            )
            owner.presenter.activity.updateCartCount(apiResponse.cartCount)
            ToastHelper.shower.showToast(owner.presenter.activity, apiResponse.message, 0)
            // The page number is set to 1 before loadWishList, so the reload starts from the first
            // page.
            owner.presenter.activity.setPageNumber(1)
            owner.presenter.activity.loadWishList()
        } else {
            owner.presenter.showErrorDialog(apiResponse)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.presenter.activity.mContentViewBinding.setLoading(false)
        owner.presenter.showThrowableDialog(e)
    }
}
