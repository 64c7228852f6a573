/*
 * Handles the result of an image upload. Both outcomes first turn the fragment's loading state
 * off. On success it stores the returned URL and tells the fragment; otherwise it shows a toast
 * with the server's message or a generic error.
 */
package app.ui

import android.content.Context
import app.R
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.seller.model.UrlResponse
import network.logging.ApiSubscriber

class ImageUploadObserver(private val fragment: BaseFragment, context: Context, showProgressDialog: Boolean) : ApiSubscriber<UrlResponse>(context, showProgressDialog) {

    override fun onNext(imageUploadResponseData: UrlResponse) {
        super.onNext(imageUploadResponseData)
        fragment.loadingState().update(false)
        // A reply flagged unsuccessful shows its own message, while a thrown error falls back to
        // the generic string.
        if (imageUploadResponseData.success) {
            DeviceUtils.AlertHelper.updateImageUrl(context, imageUploadResponseData.url)
            fragment.onImageUploaded()
        } else {
            ToastHelper.shower.showToast(context, imageUploadResponseData.message)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.loadingState().update(false)
        ToastHelper.shower.showToast(context, fragment.getString(R.string.something_went_wrong))
    }
}
