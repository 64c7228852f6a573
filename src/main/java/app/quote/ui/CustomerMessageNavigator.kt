/*
 * Starts CustomerMessageActivity for a chat message, passing the message's receiver id and first
 * name as extras.
 */
package app.quote.ui

import android.content.Context
import android.content.Intent
import app.model2.ChatMessageData
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageActivity

class CustomerMessageNavigator(private val context: Context) {

    fun openCustomerMessage(data: ChatMessageData) {
        val intent = Intent(context, CustomerMessageActivity::class.java)
        // Stored under "sellerId", the key CustomerMessagePresenter reads to address its messages.
        intent.putExtra("sellerId", data.receiverId)
        intent.putExtra("customer_name", data.firstName)
        context.startActivity(intent)
    }

}
