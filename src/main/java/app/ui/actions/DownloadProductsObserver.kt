/*
 * Receives the download-link response for DownloadableProductsHelper, and each callback first
 * clears the visible flag on the activity's binding. A successful response opens the file, a
 * failed one shows its message, and a thrown error goes to handleLoadError.
 */
package app.ui.actions

import android.content.Context
import app.checkout.model.DownloadProductsResponse
import network.logging.ApiSubscriber

class DownloadProductsObserver(val helper: DownloadableProductsHelper, context: Context, showProgress: Boolean)

    : ApiSubscriber<DownloadProductsResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        helper.mContext.mContentViewBinding.setVisible(false)
        helper.handleLoadError(e)
    }

    override fun onNext(downloadProductsResponseModel: DownloadProductsResponse) {
        super.onNext(downloadProductsResponseModel)
        helper.mContext.mContentViewBinding.setVisible(false)
        if (downloadProductsResponseModel.success)
            helper.startDownload(downloadProductsResponseModel)
        else helper.showResponseError(downloadProductsResponseModel)
    }
}
