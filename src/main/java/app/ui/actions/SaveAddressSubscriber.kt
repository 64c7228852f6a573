/*
 * Handles the reply to an address save. It turns off loading, then hands a successful reply to
 * onSaveSuccess and a failed one to showErrorDialog. Network errors go to showRetryDialog.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import app.checkout.model.AddressConfig
import network.logging.ApiSubscriber

/**
 * request is kept only so the retry dialog can resend the same AddressConfig.
 */
internal class SaveAddressSubscriber(private val presenter: AddressFormPresenter, private val request: AddressConfig, context: Context, showProgress: Boolean) : ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(saveAddressResponseModel: ApiResponse) {
        super.onNext(saveAddressResponseModel)
        presenter.mContext.mContentViewBinding.loading = false
        if (saveAddressResponseModel.success) {
            presenter.onSaveSuccess(saveAddressResponseModel)
        } else {
            presenter.showErrorDialog(saveAddressResponseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.loading = false
        // Passes the exception and the original request on, so a retry can resend the same request
        // unchanged.
        presenter.showRetryDialog(e, request)
    }

}
