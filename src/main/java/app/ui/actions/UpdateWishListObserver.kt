/*
 * Handles the wishlist update response for WishListController like AddToCartObserver but leaves
 * the cart count alone. It clears loading, then success, failure or a thrown error picks the
 * controller's message or dialog.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class UpdateWishListObserver(private val presenter: WishListController, context: Context, isLoader: Boolean) : ApiSubscriber<ApiResponse>(context, isLoader) {

    override fun onNext(updateWishListResponseModel: ApiResponse) {
        super.onNext(updateWishListResponseModel)
        presenter.activity.mContentViewBinding.loading = false
        // A parsed response with success false goes to the error dialog here, not to onError.
        if (updateWishListResponseModel.success) {
            presenter.showSuccessMessage(updateWishListResponseModel)
        } else {
            presenter.showErrorDialog(updateWishListResponseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.loading = false
        presenter.showThrowableError(e)
    }
}
