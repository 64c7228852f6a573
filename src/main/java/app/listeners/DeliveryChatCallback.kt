/*
 * Passes each child added under the watched Firebase location to the chat activity's
 * onMessageReceived, and ignores changes, moves, removals and cancellation. Firebase calls
 * onChildAdded once for every child that exists when the listener is attached, so earlier messages
 * also arrive here.
 */
package app.listeners

import com.lorvilia.mobikul.activities.DeliveryChatActivity
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

class DeliveryChatCallback(private val activity: DeliveryChatActivity) : ChildEventListener {

    override fun onCancelled(error: DatabaseError) {

    }

    override fun onChildChanged(data: DataSnapshot, key: String?) {

    }

    override fun onChildMoved(data: DataSnapshot, key: String?) {

    }

    override fun onChildAdded(data: DataSnapshot, key: String?) {
        activity.onMessageReceived(data)
    }

    override fun onChildRemoved(data: DataSnapshot) {

    }
}
