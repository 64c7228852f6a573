package app.seller.ui

import android.content.Context
import com.shopywise.android.R
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class MessageSendObserver(
    private val host: MessageSheetHandler,
    context: Context,
    showLoading: Boolean
) : ApiSubscriber<ApiResponse>(context, showLoading) {
    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        // Loading is cleared whether or not the send succeeds; the sending state, which closes the
        // sheet, only on success. A failed send shows the server message and keeps the sheet open.
        if (response.success) {
            ToastHelper.showToast(
                host.fragment.context!!,
                host.fragment.getString(R.string.message_send_successfully)
            )
            host.fragment.binding.setChecked(false)
            host.fragment.setSending(false)
        } else {
            ToastHelper.showToast(host.fragment.context!!, response.message)
            host.fragment.binding.setChecked(false)
        }
    }

    /**
     * A network error clears loading but leaves the sending state set.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        host.fragment.binding.setChecked(false)
    }
}
