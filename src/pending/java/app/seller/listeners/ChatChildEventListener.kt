package app.seller.listeners

import com.lorvilia.mobikulmp.activities.ChatActivity
import d.j.d.d.a_2
import d.j.d.d.d_2
import d.j.d.d.e_2

/**
 * Only b reacts, by forwarding the snapshot to handleChildAdded; every other callback is ignored.
 */
class ChatChildEventListener(private val activity: ChatActivity) :
    a_2 {

    override fun a(databaseError: e_2) {}

    override fun b(dataSnapshot: d_2, key: String?) {
        activity.handleChildAdded(dataSnapshot)
    }

    override fun c(dataSnapshot: d_2, key: String?) {}

    override fun a(dataSnapshot: d_2, key: String?) {}

    override fun a(dataSnapshot: d_2) {}

}
