package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.RFQActivity

/**
 * Dialog button that shows the progress again and reloads.
 */
class RfqRetryListener(val activity: RFQActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Progress is shown again before the reload. RfqSubscriber clears it.
        activity.mContentViewBinding.setLoading(true)
        activity.loadRfqs()
    }
}
