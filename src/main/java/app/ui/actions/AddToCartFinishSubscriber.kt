/*
 * Handles the add-to-cart reply on a screen that should close once the item is added. Both paths
 * first clear the loading state. An error shows a generic toast; a reply shows the server message
 * and the new cart count.
 */
package app.ui.actions

import android.content.Context
import app.databinding.StringResourceIds
import app.checkout.ToastHelper
import app.shop.core.model.cart.AddToCartResponse
import network.logging.ApiSubscriber

class AddToCartFinishSubscriber(val presenter: ProductDetailsPresenter, context: Context, showProgress: Boolean) :
        ApiSubscriber<AddToCartResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(presenter.activity, presenter.activity.resources.getString(StringResourceIds.something_went_wrong))
    }

    public override fun onNext(addToCartResponse: AddToCartResponse) {
        super.onNext(addToCartResponse)
        presenter.activity.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(presenter.activity, addToCartResponse.message)
        presenter.activity.updateCartCount(addToCartResponse.cartCount)
        // Only a successful add closes the screen; a failed one stays open with its message shown.
        if (addToCartResponse.success) {
            presenter.activity.finish()
        }
    }
}
