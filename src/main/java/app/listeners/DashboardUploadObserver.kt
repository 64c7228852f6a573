/*
 * Handles the result of a request that returns a URL for the dashboard profile image. Both
 * callbacks first clear the profile loading flag on the activity's binding. An error shows a
 * generic failure toast. A response with success true stores the returned URL through
 * DeviceUtils.AlertHelper and reloads the profile image, while a response with success false shows
 * the server's message as a toast.
 */
package app.listeners

import android.content.Context
import app.store.main.R
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.seller.model.UrlResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.DashboardActivity

class DashboardUploadObserver(private val activity : DashboardActivity, mContext : Context, showProgressDialog : Boolean)
    : ApiSubscriber<UrlResponse>(mContext, showProgressDialog){

    override fun onError(t: Throwable) {
        super.onError(t)
        activity.mContentViewBinding.setLoadingProfileImage(false)
        ToastHelper.showToast(mContext!!,activity.getString(R.string.something_went_wrong))
    }

    override fun onNext(imageUploadResponseData: UrlResponse) {
        super.onNext(imageUploadResponseData)
        activity.mContentViewBinding.setLoadingProfileImage(false)
        if(imageUploadResponseData.success) {
            DeviceUtils.AlertHelper.setProfileImageUrl(mContext!!, imageUploadResponseData.url)
            activity.loadProfileImage()
        }else {
            ToastHelper.showToast(mContext!!, imageUploadResponseData.message)
        }
    }
}
