package app.ui.actions

import android.content.Context
import app.databinding.StringResourceIds
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class AddToCompareSubscriber(val presenter: ProductDetailsPresenter, context: Context, showProgress: Boolean) :
        ApiSubscriber<ApiResponse>(context, showProgress) {

    /**
     * The server message is shown whether the compare add succeeded or failed.
     */
    override fun onNext(addToCompareResponse: ApiResponse) {
        super.onNext(addToCompareResponse)
        presenter.mContext.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(presenter.mContext, addToCompareResponse.message)
    }

    /**
     * Transport errors show only the generic text, never the exception's message.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(presenter.mContext, presenter.mContext.resources.getString(StringResourceIds.something_went_wrong))
    }
}
