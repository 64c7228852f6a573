/*
 * Shows the outcome of a request for a ProductDetailFragment. On success it shows a toast and
 * makes the cart item views transparent. On failure it shows a blocking error dialog with the
 * server message or a network error message. ReviewSaveObserver sends each response here after
 * clearing the binding's loading flag. hideNicknameError only hides the keyboard for nicknameTil
 * and clears loading.
 */
package app.ui.actions

import app.databinding.StringResourceIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import app.seller.model.ApiResponse
import app.ui.ProductDetailFragment
import com.lorvilia.mobikul.activities.BaseActivity

class AccountInfoPresenter(val mFragmentContext: ProductDetailFragment) {

    fun hideNicknameError() {
        ValidationUtils.KeyboardHelper.hideKeyboard(mFragmentContext.mContentViewBinding.nicknameTil)
        mFragmentContext.setLoading(false)
    }

    fun showNicknameError(apiResponse: ApiResponse) {
        // Requires the fragment to be attached to a BaseActivity; otherwise the context cast
        // throws.
        DialogHelper.showDialog(mFragmentContext.context as BaseActivity,
                mFragmentContext.getString(StringResourceIds.error),
                apiResponse.message, false, mFragmentContext.getString(StringResourceIds.ok), NicknameDismissListener, null, null)
    }

    fun showSuccess(apiResponse: ApiResponse) {
        ToastHelper.showToast(mFragmentContext.context!!, apiResponse.message)
        // Alpha 0 makes each view invisible but keeps it in the layout, so it still takes space
        // and can still receive touches.
        mFragmentContext.cartItemViews.forEach {
            it.alpha = 0.0f
        }
        mFragmentContext.setLoading(false)
    }

    fun showThrowableError(throwable: Throwable) {
        DialogHelper.showDialog(mFragmentContext.context as BaseActivity,
                mFragmentContext.getString(StringResourceIds.error),
                NetworkUtils.getErrorMessage(mFragmentContext.requireContext(), throwable),
                false,
                mFragmentContext.getString(StringResourceIds.ok),
                ErrorDismissListener, null, null)
    }
}
