/*
 * Loads the PDF header settings into the header screen's binding. Loading ends first; a successful
 * reply's header info is bound and the view refreshed; any other reply shows its message as a
 * toast, and errors show a generic one.
 */
package app.seller.listeners

import android.content.Context

import app.checkout.ToastHelper
import app.model.header.HeaderResponse
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.ManagePrintPdfHeaderActivity
import network.logging.ApiSubscriber

class PdfHeaderCallback(val activity: ManagePrintPdfHeaderActivity, context: Context, showLoading: Boolean) :
        ApiSubscriber<HeaderResponse>(context, showLoading) {

    override fun onNext(pdfHeaderInfoDataResponse: HeaderResponse) {
        super.onNext(pdfHeaderInfoDataResponse)
        activity.mContentViewBinding.setLoading(false)
        when {
            pdfHeaderInfoDataResponse.success -> {
                activity.mContentViewBinding.setHeaderInfo(pdfHeaderInfoDataResponse.headerInfo)
                // Refresh comes after setHeaderInfo so the view redraws with the newly bound
                // values.
                activity.mContentViewBinding.refresh()
            }
            else -> ToastHelper.showToast(activity, pdfHeaderInfoDataResponse.message, 0)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(activity, activity.getString(R.string.something_went_wrong))
    }
}
