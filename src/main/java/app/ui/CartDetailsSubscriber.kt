/*
 * Receives a cart response for a CartBottomSheetFragment and stops its loader on every outcome. It
 * then passes the result to the fragment's static success or error handler, or shows the
 * unsuccessful response.
 */
package app.ui

import android.content.Context
import app.seller.model.catalog.CartResponse
import network.logging.ApiSubscriber

open class CartDetailsSubscriber(val view: CartBottomSheetFragment, context: Context, toDismiss: Boolean) : ApiSubscriber<CartResponse>(context, toDismiss) {


    override fun onError(e: Throwable) {
        super.onError(e)

        // The loader is cleared before the error is handled, so a failed call does not leave it
        // spinning.
        view.getLoader().setLoading(false)

        CartBottomSheetFragment.handleError(view, e)
    }

    override fun onNext(cartDetailsResponseModel: CartResponse) {
        super.onNext(cartDetailsResponseModel)

        view.getLoader().setLoading(false)

        // A delivered response can still report failure; isSuccess picks the path.
        if (cartDetailsResponseModel.isSuccess()) {
            CartBottomSheetFragment.handleSuccess(view, cartDetailsResponseModel)
        } else {
            view.showResponse(cartDetailsResponseModel)
        }
    }
}
