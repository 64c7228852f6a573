/*
 * Dialog button handler that retries loading chat messages: it closes the dialog, switches the
 * binding to its loading state, then asks the activity to fetch messages again.
 */
package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageActivity

class CustomerMessageRefreshListener(private val activity: CustomerMessageActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.mContentViewBinding.setLoading(true)
        activity.fetchMessages()
    }
}
