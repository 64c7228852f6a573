package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageActivity

/**
 * Dialog button that shows the progress again and refetches.
 */
class SupplierMessageRetryListener(val activity: SupplierMessageActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Progress is shown before refetching. SupplierMessageSubscriber clears it again.
        activity.mContentViewBinding.setSending(true)
        activity.fetchMessages()
    }
}
