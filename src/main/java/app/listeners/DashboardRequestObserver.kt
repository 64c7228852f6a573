/*
 * Handles the result of a request that returns a URL for the dashboard banner image. Both
 * callbacks first clear the banner loading flag on the activity's binding. An error shows a
 * generic failure toast. A response with success true stores the returned URL through
 * DeviceUtils.AlertHelper and reloads the banner, while a response with success false shows the
 * server's message as a toast.
 */
package app.listeners

import android.content.Context
import app.store.main.R
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.seller.model.UrlResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.DashboardActivity

class DashboardRequestObserver(private val activity : DashboardActivity,mContext : Context, showProgressDialog : Boolean)
    : ApiSubscriber<UrlResponse>(mContext,showProgressDialog){

    override fun onError(t: Throwable) {
        super.onError(t)
        activity.mContentViewBinding.setLoadingBannerImage(false)
        ToastHelper.showToast(mContext!!,activity.getString(R.string.something_went_wrong))
    }

    override fun onNext(imageUploadResponseData: UrlResponse) {
        super.onNext(imageUploadResponseData)
        activity.mContentViewBinding.setLoadingBannerImage(false)
        if(imageUploadResponseData.success) {
            DeviceUtils.AlertHelper.setBannerImageUrl(mContext!!, imageUploadResponseData.url)
            activity.loadBannerImage()
        }else {
            ToastHelper.showToast(mContext!!, imageUploadResponseData.message)
        }
    }

}
