/*
 * Receives the result of the company overview save and clears the loading flag first on every
 * path. On success it notifies the fragment's listener and hides progress. An unsuccessful reply
 * or an error is passed to the presenter's dialogs.
 */
package app.quote.ui

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class CompanyOverviewSubscriber(private val presenter: CompanyOverviewPresenter, context: Context, showProgress: Boolean) :
    ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        presenter.fragment.getContentViewBinding().setLoading(false)
        if (response.success) {
            presenter.fragment.listener?.onChanged()
            presenter.fragment.setProgressVisible(false)
        } else {
            presenter.showResponse(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragment.getContentViewBinding().setLoading(false)
        presenter.showError(e)
    }
}
