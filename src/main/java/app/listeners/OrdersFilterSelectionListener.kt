/*
 * Switches the orders lookup between email and zip based on the spinner choice. It sets orderBy
 * and shows only the matching input field.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

class OrdersFilterSelectionListener(private val activity: OrdersAndReturnsActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, l: Long) {
        // Only index 0 means email; every other position, such as 1 or 2, selects zip.
        if (position == 0) {
            activity.orderBy = "email"
            activity.mContentViewBinding.emailTil.visibility = View.VISIBLE
            activity.mContentViewBinding.zipTil.visibility = View.GONE
        } else {
            activity.orderBy = "zip"
            activity.mContentViewBinding.emailTil.visibility = View.GONE
            activity.mContentViewBinding.zipTil.visibility = View.VISIBLE
        }
    }

    /**
     * When nothing is selected, orderBy and field visibility stay as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}
}
