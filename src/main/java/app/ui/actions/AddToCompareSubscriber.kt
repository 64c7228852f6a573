/*
 * Handles the add-to-compare reply. Both paths clear the loading state; a reply then shows the
 * server's message, and an error shows a generic "something went wrong" toast.
 */
package app.ui.actions

import android.content.Context
import app.databinding.StringResourceIds
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class AddToCompareSubscriber(val presenter: ProductDetailsPresenter, context: Context, showProgress: Boolean) :
        ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(addToCompareResponse: ApiResponse) {
        super.onNext(addToCompareResponse)
        presenter.activity.mContentViewBinding.setLoading(false)
        // The message is shown whatever the reply's success state, since this handler never reads
        // it.
        ToastHelper.showToast(presenter.activity, addToCompareResponse.message)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(presenter.activity, presenter.activity.resources.getString(StringResourceIds.something_went_wrong))
    }
}
