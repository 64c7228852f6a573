/*
 * Starts the orders screen, using the context of the view that was passed in.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.MyOrdersActivity

class MyOrdersNavigator {
    fun openMyOrders(view: View) {
        view.context.startActivity(Intent(view.context, MyOrdersActivity::class.java))
    }
}
