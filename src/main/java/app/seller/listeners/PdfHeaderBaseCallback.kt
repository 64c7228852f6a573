/*
 * Handles a plain save reply on the PDF header screen by ending the loading state and showing the
 * server's message as a toast, whatever the outcome.
 */
package app.seller.listeners

import android.content.Context

import app.checkout.ToastHelper
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.ManagePrintPdfHeaderActivity
import network.logging.ApiSubscriber
import app.seller.model.ApiResponse

class PdfHeaderBaseCallback(val activity: ManagePrintPdfHeaderActivity, context: Context, showLoading: Boolean) :
        ApiSubscriber<ApiResponse>(context, showLoading) {

    override fun onNext(baseModel: ApiResponse) {
        super.onNext(baseModel)
        activity.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(activity, baseModel.message, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        // Errors show a generic localized message instead of text taken from the throwable.
        ToastHelper.showToast(activity, activity.getString(R.string.something_went_wrong))
    }
}
