/*
 * Handles the result of sending a customer message, clearing loading on every path. An
 * unsuccessful reply is shown as a short toast. A successful one clears the input and appends the
 * sent text to the message list.
 */
package app.quote.ui

import android.content.Context
import android.widget.Toast
import app.adapters2.SupplierMessageAdapter
import app.model2.ChatMessage
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class SendMessageSubscriber(private val presenter: CustomerMessagePresenter, private val messageText: String, context: Context, showProgress: Boolean) :
    ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        presenter.activity.mContentViewBinding.setLoading(false)
        if (!response.success) {
            Toast.makeText(presenter.activity, response.message, Toast.LENGTH_SHORT).show()
            return
        }
        presenter.activity.mContentViewBinding.messageInput.setText("")
        val message = ChatMessage()
        message.message = messageText
        // The list's adapter must be a SupplierMessageAdapter or the cast throws; only the text is
        // set on the new message.
        val adapter = presenter.activity.mContentViewBinding.msgRv.adapter as SupplierMessageAdapter
        adapter.messages.add(message)
        adapter.notifyItemInserted(adapter.messages.size - 1)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setLoading(false)
    }
}
