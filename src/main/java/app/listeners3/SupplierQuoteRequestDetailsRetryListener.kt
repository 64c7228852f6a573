/*
 * Retry button for the supplier quote request details dialog: it closes the dialog, sets the
 * loading flag to true, then refetches the quote request.
 */
package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteRequestDetailsActivity

/**
 * Dialog button that shows the progress again and reloads.
 */
class SupplierQuoteRequestDetailsRetryListener(
    val activity: SupplierQuoteRequestDetailsActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.mContentViewBinding.setLoading(true)
        activity.fetchQuoteRequest()
    }
}
