package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteResponseActivity

/**
 * Dialog button that shows the progress again and reloads the quote response.
 */
class SupplierQuoteResponseRetryListener(
    val activity: SupplierQuoteResponseActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Progress is shown before the reload. SupplierQuoteResponseSubscriber clears it when the
        // request ends.
        activity.mContentViewBinding.setLoading(true)
        activity.loadSupplierQuoteResponse()
    }
}
