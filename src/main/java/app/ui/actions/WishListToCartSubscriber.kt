/*
 * Handles the reply to moving a wish-list item into the cart. The loading state is cleared on
 * every outcome. On success it updates the cart count, shows the message as a toast and reloads
 * the wish list from page 1. A failed reply or an error goes to the owner's move-to-cart dialogs.
 */
package app.ui.actions

import android.content.Context
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class WishListToCartSubscriber(
    val owner: WishListDialogs,
    context: Context,
    mShowProgressBar: Boolean
) : ApiSubscriber<ApiResponse>(context, mShowProgressBar) {
    override fun onNext(apiResponse: ApiResponse) {
        super.onNext(apiResponse)
        owner.activity.mContentViewBinding.setLoading(false)
        if (apiResponse.success) {
            owner.activity.updateCartCount(apiResponse.cartCount)
            owner.activity.updateCartCount(apiResponse.cartCount)
            ToastHelper.shower.showToast(owner.activity, apiResponse.message, 0)
            owner.activity.setPageNumber(1)
            owner.activity.loadWishList()
        } else {
            owner.showMoveToCartDialog(apiResponse)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.activity.mContentViewBinding.setLoading(false)
        owner.showMoveToCartError(e)
    }
}
