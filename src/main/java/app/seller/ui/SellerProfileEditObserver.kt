/*
 * Receives the result of a seller profile save made by SellerProfileImageHelper. A successful
 * response shows its message and clears the helper's bannerFile and logoFile, while a response
 * with success false goes to the helper's error dialog. On a thrown error, a retry dialog appears
 * only when the network is available and the error is not an HTTP 304.
 */
package app.seller.ui

import android.content.Context
import android.widget.Toast
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.shopywise.android.R
import okhttp3.MultipartBody
import network.logging.ApiSubscriber
import retrofit2.HttpException

class SellerProfileEditObserver(context: Context?, showLoader: Boolean, val controller: SellerProfileImageHelper, bannerPart: MultipartBody.Part?, logoPart: MultipartBody.Part?) : ApiSubscriber<ApiResponse>(context, showLoader){

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        (controller.activity.mContentViewBinding).loading = false
        if(response.success){
            (ToastHelper.showToast(controller.activity, response.message, Toast.LENGTH_LONG))
            controller.bannerFile = null
            controller.logoFile = null
        } else {
            (controller.showErrorDialog(response))

        }

    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        controller.activity.mContentViewBinding.loading = false
        // With no network, only the loading flag is cleared and no dialog is shown.
        if(NetworkUtils.isNetworkAvailable(controller.activity)){
            // No dialog for an HTTP 304 response
            if (throwable !is HttpException || throwable.code() != 304) {
                // Try again dismisses the dialog and calls uploadImages through
                // RetryClickListener2, while Close only dismisses it.
                DialogHelper.showDialog(
                        controller.activity,
                        controller.activity.getString(R.string.oops),
                        NetworkUtils.getErrorMessage(controller.activity, throwable),
                        false, controller.activity.getString(R.string.try_again),
                        RetryClickListener2(controller),
                        controller.activity.getString(R.string.close),
                        CloseDialogListener
                )
            }
        }
    }
}
