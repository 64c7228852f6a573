/*
 * Reports failures of a chat request that returns an ApiResponse. An error is turned into a
 * readable message by NetworkUtils.getErrorMessage and shown as a toast, while a response gets
 * only the base ApiSubscriber handling.
 */
package app.listeners

import android.content.Context
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.DeliveryChatActivity

class DeliveryChatObserver(activity: DeliveryChatActivity,mContext: Context, showProgressDialog: Boolean) : ApiSubscriber<ApiResponse>(mContext,showProgressDialog) {

    override fun onError(t: Throwable) {
        super.onError(t)
        val message = NetworkUtils.getErrorMessage(mContext!!, t)
        ToastHelper.showToast(mContext!!,message)
    }

    override fun onNext(baseModel: ApiResponse) {
        super.onNext(baseModel)
    }
}
