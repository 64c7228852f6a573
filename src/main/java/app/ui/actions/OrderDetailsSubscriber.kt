/*
 * Handles the order-details request for the order presenter. Both the success and error paths
 * first clear the loading flag when the context is the orders screen. They then either show the
 * order through the presenter or toast an error. On errors, a cached response keyed by the
 * presenter's last message may be shown instead.
 */
package app.ui.actions

import android.content.Context
import app.R
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.model.OrderDetailModel
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import retrofit2.HttpException

class OrderDetailsSubscriber(val fragment: OrderActionsPresenter, context: Context, showLoading: Boolean) : ApiSubscriber<OrderDetailModel>(context, showLoading) {

    override fun onError(e: Throwable) {
        super.onError(e)
        val context = fragment.mContext
        if (context is MyOrdersActivity) {
            context.mContentViewBinding.setLoading(false)
        }
        // Offline or 304 Not Modified: fall back to the cached response
        if (NetworkUtils.isNetworkAvailable(context) && (e !is HttpException || e.code() != 304))
            ToastHelper.showToast(context, context.getString(R.string.something_went_wrong))
        else {
            val json = BaseActivity.mDataBaseHandler.getCachedResponse(fragment.lastMessage)
            // A blank cached entry leaves nothing to fall back to, so the generic error is shown.
            if (!json.isBlank())
                fragment.showOrderFragment(
                        BaseActivity.mGson.fromJson(json, OrderDetailModel::class.java))
            else
                ToastHelper.showToast(context, context.getString(R.string.something_went_wrong))

        }
    }

    override fun onNext(orderDetailsModel: OrderDetailModel) {
        super.onNext(orderDetailsModel)
        val context = fragment.mContext
        if (context is MyOrdersActivity) {
            context.mContentViewBinding.setLoading(false)
        }
        if (orderDetailsModel.success) {
            fragment.showOrderFragment(orderDetailsModel)
        } else {
            // A failed response with a blank message gets the generic string; otherwise the
            // server's message is shown.
            if (orderDetailsModel.message.isBlank())
                ToastHelper.showToast(context, context.getString(R.string.something_went_wrong))
            else
                ToastHelper.showToast(context, orderDetailsModel.message)

        }
    }
}
