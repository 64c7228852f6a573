package app.listeners

import android.content.Context
import app.checkout.model.DownloadableProductsResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

/**
 * Kotlin class containing logic for results from MyDownloadableProductsActivity
 */
class DownloadableProductsObserver(private val activity: MyDownloadableProductsActivity, context: Context, loader: Boolean) : ApiSubscriber<DownloadableProductsResponse>(context, loader) {
    // Override onError method to handle api call's error input
    override fun onError(e: Throwable) {
        super.onError(e)
        // The loader is hidden on both the error and response paths before the activity handles
        // the outcome.
        activity.mContentViewBinding.setVisible(false)
        activity.onErrorResponse(e)
    }

    // Override onNext method to handle api call's success response
    override fun onNext(downloadableProductsListResponseModel: DownloadableProductsResponse) {
        super.onNext(downloadableProductsListResponseModel)
        activity.mContentViewBinding.setVisible(false)
        // A delivered response with success false goes to onFailureResponse, not to the error
        // path.
        if (downloadableProductsListResponseModel.success)
            activity.onSuccessfulResponse(downloadableProductsListResponseModel)
        else
            activity.onFailureResponse(downloadableProductsListResponseModel)
    }
}
