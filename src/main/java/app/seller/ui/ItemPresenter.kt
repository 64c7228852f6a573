/*
 * Starts ChatActivity from the row's context and passes the name, customer token, token and
 * profile image as extras; null values are passed on as null extras.
 */
package app.seller.ui

import android.content.Intent
import android.view.View
import com.lorvilia.mobikulmp.activities.ChatActivity

/** A chat list row's click: opens the conversation with that person. */
class ItemPresenter {

    fun onItemClick(view: View, name: String, customerToken: String?, token: String?, profileImage: String?) {
        view.context.startActivity(Intent(view.context, ChatActivity::class.java)
            .putExtra("user_name", name)
            .putExtra("user_id", customerToken)
            .putExtra("token", token)
            .putExtra("profile_image", profileImage))
    }
}
