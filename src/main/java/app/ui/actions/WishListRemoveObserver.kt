/*
 * Handles the removal response for WishListRemoveClickListener and reaches the WishListActions
 * through owner.owner. Both callbacks clear the fragment's loading flag. On success the host
 * activity's cart count is updated from the response before the success message and refresh, while
 * a failed response or a thrown error is shown as an error.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import network.logging.ApiSubscriber

class WishListRemoveObserver(val owner: WishListRemoveClickListener, context: Context, showProgress: Boolean)
    : ApiSubscriber<ApiResponse>(context, showProgress) {
    override fun onNext(removeFromWishListResponse: ApiResponse) {
        super.onNext(removeFromWishListResponse)
        owner.owner.fragment.mContentViewBinding.isLoading = false
        if (removeFromWishListResponse.success) {
            (owner.owner.fragment.context as BaseActivity).updateCartCount(removeFromWishListResponse.cartCount)
            owner.owner.showSuccessAndRefresh(removeFromWishListResponse)
        } else owner.owner.showError(removeFromWishListResponse)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.owner.fragment.mContentViewBinding.isLoading = false
        owner.owner.showThrowableError(e)
    }
}
