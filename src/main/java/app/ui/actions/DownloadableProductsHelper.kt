/*
 * Acts on the outcomes of a downloadable-product request for its activity: it opens the returned
 * file in a document viewer, shows error dialogs, or opens an order's details screen. On a load
 * error it can fall back to a cached response stored under the activity's hash identifier.
 */
package app.ui.actions

import android.content.Intent
import app.checkout.DialogHelper
import app.checkout.DocumentViewer
import app.checkout.NetworkUtils
import app.checkout.model.DownloadProductsResponse
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import app.databinding.StringResourceIds
import retrofit2.HttpException

class DownloadableProductsHelper(val mContext: MyDownloadableProductsActivity) {

    fun startDownload(response: DownloadProductsResponse) {
        DocumentViewer.open(mContext, response.fileUrl, response.fileName, response.mimeType)
    }

    fun showResponseError(response: DownloadProductsResponse) {
        DialogHelper.showDialog(mContext, mContext.getString(StringResourceIds.error), response.message, false,
                mContext.getString(StringResourceIds.ok), DownloadsErrorDismissListener, null, null)
    }

    /**
     * The order's increment id is passed as a string extra, which the order details screen reads.
     */
    fun openOrderDetails(incrementId: String) {
        val intent = Intent(mContext, OrderDetailsActivity::class.java)
        intent.putExtra("incrementId", incrementId)
        mContext.startActivity(intent)
    }

    fun handleLoadError(throwable: Throwable) {
        val response: String = BaseActivity.instance.getCachedResponse(mContext.mHashIdentifier)
        // Offline or not modified: show the cached response if there is one
        if ((!NetworkUtils.isNetworkAvailable(mContext) || (throwable is HttpException && throwable.code() == 304)) && response.isNotBlank()) {
            // The cached JSON is parsed with the shared Gson instance into the same response type,
            // so it goes through startDownload like a fresh reply. For example, when the device is
            // offline and the cache is blank, this branch is skipped and the network error message
            // is shown instead.
            startDownload(BaseActivity.mGson.fromJson(response, DownloadProductsResponse::class.java))
        } else DialogHelper.showDialog(mContext, mContext.getString(StringResourceIds.error),
                NetworkUtils.getErrorMessage(mContext, throwable), false,
                mContext.getString(StringResourceIds.ok), DownloadsDismissListener, null, null)
    }
}
