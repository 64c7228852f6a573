/*
 * Receives the company-info save result on the main thread and always clears the sheet's loading
 * flag first.
 */
package app.quote.ui

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

internal class CompanyInfoSubscriber(
    private val owner: CompanyInfoPresenter,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        owner.fragment.mContentViewBinding.setLoading(false)
        // Success notifies the sheet's listener and closes the sheet; failure keeps it open and
        // shows the server message.
        if (response.success) {
            owner.fragment.listener?.onChanged()
            owner.fragment.dismiss()
        } else {
            owner.showResponseError(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.fragment.mContentViewBinding.setLoading(false)
        owner.showError(e)
    }


}
