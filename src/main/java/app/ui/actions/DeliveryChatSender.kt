/*
 * Stores a chat message under the activity's database reference, notifies the activity, then
 * clears the input field.
 */
package app.ui.actions

import app.checkout.DeviceUtils.AlertHelper
import com.google.firebase.database.ServerValue
import com.lorvilia.mobikul.activities.DeliveryChatActivity

class DeliveryChatSender(val mContext: DeliveryChatActivity) {

    fun sendMessage(msg: String?) {
        // Null or whitespace-only input is dropped; everything below uses the trimmed text.
        if (msg != null && msg.trim().isEmpty().not()) {
            // push() makes a new unique child key, so each message gets its own node.
            val message = mContext.mDatabaseReference.child(mContext.mDatabaseReference.push().key.toString())
            val map: MutableMap<String, Any> = HashMap()
            map["msg"] = msg.trim()
            map["id"] = AlertHelper.getCustomerId(mContext)
            map["name"] = AlertHelper.getUserName(mContext)
            // TIMESTAMP is a placeholder that the server replaces with its own time on write.
            map["timestamp"] = ServerValue.TIMESTAMP
            message.setValue(map)
            mContext.notifyDeliveryBoy(msg.trim())
            mContext.mContentViewBinding.messageInput.setText("")
        }
    }
}
