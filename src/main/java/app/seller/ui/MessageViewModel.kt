/*
 * Builds a chat message map from the typed text and the customer's id, name and stored image URL,
 * and pushes it as a new child under ChatActivity.mDatabaseReference.
 */
package app.seller.ui

import android.view.View
import app.checkout.DeviceUtils.AlertHelper
import com.lorvilia.mobikulmp.activities.ChatActivity

/** Sends the typed message into the conversation of the chat screen. */
class MessageViewModel(val activity: ChatActivity) {

    /** Blank input is dropped; the stored text is trimmed, and the input cleared once it is written. */
    fun sendMessage(view: View, msg: String?) {
        // Null input and whitespace-only input are ignored.
        if (msg != null && msg.trim().isNotEmpty()) {
            val map: MutableMap<String, Any> = HashMap()
            map["msg"] = msg.trim()
            map["id"] = AlertHelper.getCustomerId(activity)
            map["name"] = AlertHelper.getUserName(activity)
            map["image"] = AlertHelper.getSharedPreference(activity, "customerPreference").getString("customerImageUrl", "")!!
            // The message is stamped with the device clock, in epoch milliseconds.
            map["timestamp"] = System.currentTimeMillis()
            activity.mDatabaseReference.push().setValue(map)
            // The input is cleared as soon as the write is issued, without waiting for it to
            // finish.
            activity.mContentViewBinding.setQuery("")
        }
    }
}
