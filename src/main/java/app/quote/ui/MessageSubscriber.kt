/*
 * Handles the result of sending a chat message, clearing the sending flag on every outcome and
 * appending the sent text to the list only on success.
 */
package app.quote.ui

import android.content.Context
import android.widget.Toast
import app.adapters2.CustomerSellerMessageAdapter
import app.model2.ChatMessage
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

internal class MessageSubscriber(
    private val owner: SupplierMessagePresenter,
    private val message: String,
    context: Context,
    showProgress: Boolean
) :
    ApiSubscriber<ApiResponse>(context, showProgress) {
    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        owner.activity.mContentViewBinding.setSending(false)
        if (!response.success) {
            // On failure the typed text stays in the input and nothing is added to the list.
            Toast.makeText(owner.activity, response.message, Toast.LENGTH_SHORT).show()
            return
        }
        owner.activity.mContentViewBinding.messageInput.setText("")
        val chatMessage = ChatMessage()
        chatMessage.message =(message)
        val messageAdapter = owner.activity.mContentViewBinding.msgRv.adapter as CustomerSellerMessageAdapter
        messageAdapter.messages.add(chatMessage)
        // The new item is last, so its index is size - 1; with three earlier messages the list
        // holds four and index 3 is announced.
        messageAdapter.notifyItemInserted(messageAdapter.messages.size - 1)

    }

    /**
     * An error only resets the sending flag; the typed text stays in the input.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        owner.activity.mContentViewBinding.setSending(false)

    }
}
