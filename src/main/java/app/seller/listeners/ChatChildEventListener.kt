/*
 * Connects a Firebase Realtime Database child listener to the chat screen, so each child under the
 * watched reference reaches ChatActivity.
 */
package app.seller.listeners

import com.lorvilia.mobikulmp.activities.ChatActivity
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

/**
 * Only onChildAdded reacts, by forwarding the snapshot to handleChildAdded; every other callback is ignored.
 */
class ChatChildEventListener(private val activity: ChatActivity) :
    ChildEventListener {

    /**
     * A cancelled listener, for example on denied read permission, is swallowed, and the chat
     * stops receiving entries without any error shown.
     */
    override fun onCancelled(databaseError: DatabaseError) {}

    /**
     * Firebase also calls this once for each existing child when the listener is attached, so
     * history arrives here too.
     */
    override fun onChildAdded(dataSnapshot: DataSnapshot, key: String?) {
        activity.handleChildAdded(dataSnapshot)
    }

    override fun onChildChanged(dataSnapshot: DataSnapshot, key: String?) {}

    override fun onChildMoved(dataSnapshot: DataSnapshot, key: String?) {}

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

}
