package app.seller.ui

import android.content.Context
import app.model.ProfileInfo
import app.seller.model.ApiResponse
import app.checkout.ToastHelper
import com.shopywise.android.R
import network.logging.ApiSubscriber

class QuerySubmitObserver(
    val holder: AskQuestionsHolder,
    context: Context,
    showDialog: Boolean
) : ApiSubscriber<ApiResponse>(context, showDialog) {

    override fun onNext(t: ApiResponse) {
        super.onNext(t)
        // Loading is cleared for failed responses too, not only for successful ones.
        holder.activity.mContentViewBinding.setLoading(false)

        // On an unsuccessful response nothing is shown here and the form keeps its input.
        if (t.success) {
            ToastHelper.showToast(context, holder.activity.getString(R.string.query_submitted))
            // Binding an empty ProfileInfo resets what the form shows after a successful submit.
            holder.activity.mContentViewBinding.setData(ProfileInfo())
            holder.activity.mContentViewBinding.d()
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        holder.activity.mContentViewBinding.setLoading(false)
        // Every error shows the same generic message.
        ToastHelper.showToast(context, holder.activity.getString(R.string.something_went_wrong))
    }
}
