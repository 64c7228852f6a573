/*
 * Dialog button handler that retries loading customers: it closes the dialog, marks the binding as
 * loading, then fetches again.
 */
package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity

class CustomerListRefreshListener(private val activity: CustomerListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Setting the flag before fetching keeps CustomerListScrollListener from starting another
        // fetch until the subscriber clears it.
        activity.mContentViewBinding.isLoading = true
        CustomerListActivity.fetchCustomers(activity)
    }
}
