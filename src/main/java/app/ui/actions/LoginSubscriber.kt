/*
 * Receives the sign-in response for one login request and hands it back to the LoginPresenter,
 * clearing the fragment's loading state first on both success and error.
 */
package app.ui.actions

import android.content.Context
import app.checkout.ToastHelper
import app.checkout.model.LoginRequestModel
import app.checkout.model.SupplierSignInResponse
import network.logging.ApiSubscriber

internal class LoginSubscriber(private val presenter: LoginPresenter, private val request: LoginRequestModel, context: Context, showDialog: Boolean)
    : ApiSubscriber<SupplierSignInResponse>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mFragmentContext.contentViewBinding().setLoading(false)
        presenter.handleLoginError(e, request)
    }

    override fun onNext(loginResponseModel: SupplierSignInResponse) {
        super.onNext(loginResponseModel)
        presenter.mFragmentContext.contentViewBinding().setLoading(false)
        // A reply with success false still arrives through onNext; its message is only toasted,
        // when not empty, and no presenter handler runs.
        if (loginResponseModel.success) {
            presenter.handleLoginSuccess(request.shouldRemember(presenter.mFragmentContext), loginResponseModel, request.email, request.password)
        } else {
            ToastHelper.showToast(presenter.mFragmentContext.context!!, loginResponseModel.message)
        }
    }
}
