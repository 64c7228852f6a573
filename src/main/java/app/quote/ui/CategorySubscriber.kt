/*
 * Receives the category save result. The binding's loading flag is cleared in every outcome; then
 * success notifies the sheet's listener and anything else goes to the presenter's dialogs.
 */
package app.quote.ui

import android.content.Context
import network.logging.ApiSubscriber
import app.seller.model.ApiResponse

class CategorySubscriber(private val presenter: CategoryPresenter, context: Context, showLoaderFlag: Boolean) :
    ApiSubscriber<ApiResponse>(context, showLoaderFlag) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        presenter.fragment.binding.setLoading(false)
        // A false success flag shows the server message in an error dialog.
        if (response.success) {
            presenter.fragment.listener?.onChanged()
            presenter.fragment.setLoading(false)
        }else  {
            presenter.showErrorDialog(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragment.binding.setLoading(false)
        presenter.showFailureDialog(e)
    }
}
