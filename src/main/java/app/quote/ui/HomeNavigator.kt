/*
 * Opens HomeActivity as a fresh task, clearing every activity already in that task, so Back cannot
 * return here.
 */
package app.quote.ui

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.HomeActivity

class HomeNavigator {
    fun navigateHome(view: View) {
        val intent = Intent(view.context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        view.context.startActivity(intent)
    }
}
