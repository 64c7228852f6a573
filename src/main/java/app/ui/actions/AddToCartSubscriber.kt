/*
 * Handles the add-to-cart reply for the product screen and, when the checkout flag is set, moves
 * on to checkout after a successful add. Failures split by error type: a "customerNotExist" error
 * gets a dialog with LoginDialogListener, and any other failure gets a toast.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import app.databinding.StringResourceIds
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.DialogHelper
import app.checkout.ToastHelper
import app.shop.core.model.cart.AddToCartResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.CheckoutActivity

class AddToCartSubscriber(val presenter: ProductDetailsPresenter, val checkout: Boolean, context: Context,
                          showProgress: Boolean) :
        ApiSubscriber<AddToCartResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(presenter.activity, presenter.activity.resources.getString(StringResourceIds.something_went_wrong))
    }

    override fun onNext(addToCartResponse: AddToCartResponse) {
        super.onNext(addToCartResponse)
        presenter.activity.mContentViewBinding.setLoading(false)
        // Cart count, toast and stored cart id are only updated on success.
        if (addToCartResponse.success) {
            presenter.activity.updateCartCount(addToCartResponse.cartCount)
            ToastHelper.showToast(presenter.activity, addToCartResponse.message)
            // A cart id of 0 is treated as none, so the stored id is left as it is.
            if (addToCartResponse.cartId != 0) {
                AlertHelper.updateCartId(presenter.activity, addToCartResponse.cartId)
            }
            if (checkout) {
                // a guest may only go on to checkout when the product allows it
                if (AlertHelper.isLoggedIn(presenter.activity) || presenter.activity.mContentViewBinding.data!!.allowGuestCheckout) {
                    val intent = Intent(presenter.activity, CheckoutActivity::class.java)
                    intent.putExtra("isVirtualCart", addToCartResponse.isVirtual)
                    presenter.activity.startActivity(intent)
                } else {
                    ToastHelper.showToast(presenter.activity, presenter.activity.resources.getString(StringResourceIds.login_to_checkout))
                }
            }
        } else if (addToCartResponse.errorType != "customerNotExist") {
            ToastHelper.showToast(presenter.activity, addToCartResponse.message)
        } else {
            // The OK button's listener is LoginDialogListener, which is given this subscriber.
            DialogHelper.showDialog(
                    presenter.activity, presenter.activity.getString(StringResourceIds.error),
                    addToCartResponse.message, false,
                    presenter.activity.getString(StringResourceIds.ok),
                    LoginDialogListener(this),
                    "",
                    null)
        }
    }
}
