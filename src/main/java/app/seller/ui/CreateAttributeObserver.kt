/*
 * Receives the result of a create-attribute request and reaches CreateAttributeActivity through
 * CreateAttributeContext. Each outcome clears the loading flag and shows a toast: the server
 * message on a response, or a generic message on error.
 */
package app.seller.ui

import android.content.Context
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.shopywise.android.R
import network.logging.ApiSubscriber

class CreateAttributeObserver(val controller: CreateAttributeContext, context: Context, showLoader: Boolean) : ApiSubscriber<ApiResponse>(context, showLoader){

    public override fun onNext(response: ApiResponse) {
        super.onNext(response)
        controller.activity.mContentViewBinding.loading = false
        (ToastHelper.showToast(mContext!!, response.message))
        // A response with success false still shows its message but does not call onSaveSuccess.
        if(response.success){
            controller.activity.onSaveSuccess()
        }
    }

    public override fun onError(throwable: Throwable) {
        super.onError(throwable)
        controller.activity.mContentViewBinding.loading = false
        (ToastHelper.showToast(mContext!!, controller.activity.getString(R.string.something_went_wrong)))
    }
}
