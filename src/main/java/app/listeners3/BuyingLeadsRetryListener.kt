package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity

/**
 * Dialog button that shows the progress again and reloads the leads list.
 */
class BuyingLeadsRetryListener(val activity: BuyingLeadsActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Progress is shown before the reload. BuyingLeadsSubscriber clears it when the request
        // ends.
        activity.mContentViewBinding.setLoading(true)
        BuyingLeadsActivity.reloadLeadsFromStatic(activity)
    }
}
