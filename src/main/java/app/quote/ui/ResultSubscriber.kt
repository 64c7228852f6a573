/*
 * Handles the result of a supplier-info save for SupplierInfoPresenter and turns off the loading
 * flag in both the success and error paths.
 */
package app.quote.ui

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class ResultSubscriber(val presenter: SupplierInfoPresenter, context: Context, showLoader: Boolean) : ApiSubscriber<ApiResponse>(context, showLoader) {

    override fun onNext(apiResponse: ApiResponse) {
        super.onNext(apiResponse)
        presenter.fragment.getBinding().isLoading = false
        // On success the listener, if set, hears onChanged before the fragment is dismissed. A
        // failed response keeps it open and goes to the presenter's showResponseError.
        if (apiResponse.success) {
            if (presenter.fragment.listener != null) {
                presenter.fragment.listener!!.onChanged()
            }
            presenter.fragment.dismiss()
        } else {
            presenter.showResponseError(apiResponse)
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        presenter.fragment.getBinding().isLoading = false
        presenter.showError(throwable)
    }
}
