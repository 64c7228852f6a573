/*
 * Receives the API reply after a question is submitted to the admin and updates the
 * AskQuestionsToAdminActivity reached through the holder. Each reply, whether success or error,
 * sets the binding's enabled flag to false. Only a successful reply clears the form.
 */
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
        // The base ApiSubscriber handling runs first, before the screen is touched.
        super.onNext(t)
        // This runs whatever the success flag holds, so a reply with success false also sets the
        // flag without showing any message.
        holder.activity.mContentViewBinding.setEnabled(false)

        if (t.success) {
            ToastHelper.showToast(mContext!!, holder.activity.getString(R.string.query_submitted))
            // A fresh ProfileInfo replaces the bound model, which clears what the user typed.
            holder.activity.mContentViewBinding.setModel(ProfileInfo())
            // Applies the new model at once rather than on the next frame.
            holder.activity.mContentViewBinding.executePendingBindings()
        }
    }

    /**
     * Network or parsing failures end here: the flag is set and a generic error toast is shown.
     * mContext!! throws if the base class holds no context.
     */
    override fun onError(t: Throwable) {
        super.onError(t)
        holder.activity.mContentViewBinding.setEnabled(false)
        ToastHelper.showToast(mContext!!, holder.activity.getString(R.string.something_went_wrong))
    }
}
