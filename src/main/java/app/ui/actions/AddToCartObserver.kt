/*
 * Receives the add-to-cart API result for a WishListController. It clears the activity's loading
 * flag first, then routes success, failure or a thrown error to the controller.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class AddToCartObserver(private val presenter: WishListController, context: Context, isLoader: Boolean) : ApiSubscriber<ApiResponse>(context, isLoader) {

    override fun onNext(addAllToCartResponseModel: ApiResponse) {
        super.onNext(addAllToCartResponseModel)
        presenter.activity.mContentViewBinding.loading = false
        if (addAllToCartResponseModel.success) {
            // The cart count is updated only on success, before the message, so the activity shows
            // the count returned with the response.
            presenter.activity.updateCartCount(addAllToCartResponseModel.cartCount)
            presenter.showSuccessMessage(addAllToCartResponseModel)
        } else {
            presenter.showErrorDialog(addAllToCartResponseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.loading = false
        presenter.showThrowableError(e)
    }
}
