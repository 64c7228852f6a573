/*
 * Handles the API answer to removing a cart line and drives the cart sheet through owner.owner. On
 * success and on error alike, the superclass hook runs first and then the sheet's loading flag is
 * cleared. After that, a success updates the badge and lets the owner show the message and reload,
 * while a refusal or an exception goes to the owner's error display.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import network.logging.ApiSubscriber

/**
 * The answer to a cart line sent away from the cart sheet (owner.owner is the sheet's WishListActions): the new count
 * and the message, and the cart reloaded; a refusal or a failure in a dialog.
 */
class CartRemoveObserver(val owner: RemoveCartItemClickListener, context: Context, showProgress: Boolean) :
    ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        owner.owner.fragment.mContentViewBinding.isLoading = false
        // On success, the sheet's context is cast to BaseActivity so the cart badge can take the
        // new count; the cast throws if the sheet sits in another kind of activity.
        if (response.success) {
            (owner.owner.fragment.context as BaseActivity).updateCartCount(response.cartCount)
            owner.owner.showSuccessAndRefresh(response)
        } else owner.owner.showError(response)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.owner.fragment.mContentViewBinding.isLoading = false
        owner.owner.showThrowableError(e)
    }
}
