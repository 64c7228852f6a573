package app.listeners

import com.lorvilia.mobikul.activities.DeliveryChatActivity
import d.j.d.d.a_2
import d.j.d.d.d_2
import d.j.d.d.e_2

class DeliveryChatCallback(private val activity: DeliveryChatActivity) : a_2 {

    override fun a(error: e_2) {

    }

    override fun c(data: d_2, key: String?) {

    }

    override fun a(data: d_2, key: String?) {

    }

    /**
     * This is the only callback forwarded to the activity; the data goes on unchanged.
     */
    override fun b(data: d_2, key: String?) {
        activity.onMessageReceived(data)
    }

    override fun a(data: d_2) {

    }
}
