/*
 * Handles the quotation send result. The binding's loading flag is cleared first in every outcome;
 * then success shows the server message, calls the sheet listener's onDismissed and hides
 * progress.
 */
package app.quote.ui

import android.content.Context
import app.checkout.ToastHelper
import network.logging.ApiSubscriber
import app.seller.model.ApiResponse

class ProductSubscriber(private val presenter: FormPresenter, context: Context, showLoaderFlag: Boolean) :
    ApiSubscriber<ApiResponse>(context, showLoaderFlag) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        presenter.fragment.getBinding().setLoading(false)
        if (response.success) {
            ToastHelper.shower.showToast(presenter.fragment.context!!, response.message)
            presenter.fragment.listener?.onDismissed()
            presenter.fragment.setProgressVisible(false)
        }else  {
            // A false success flag sends the response to the error dialog, while transport errors
            // in onError go to the failure dialog.
            presenter.showErrorDialog(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragment.getBinding().setLoading(false)
        presenter.showFailureDialog(e)
    }
}
