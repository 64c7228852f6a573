package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.QuoteRequestedDetailsActivity

/**
 * Dialog button that shows the progress again and reloads the details.
 */
class QuoteRequestedDetailsRetryListener(
    val activity: QuoteRequestedDetailsActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Loading is set before the reload so progress shows during the request. The subscriber
        // clears it when the request ends.
        activity.mContentViewBinding.setLoading(true)
        activity.loadQuoteDetails()
    }
}
