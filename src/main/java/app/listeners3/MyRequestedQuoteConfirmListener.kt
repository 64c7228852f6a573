/*
 * Dialog button handler that retries the quote fetch: it closes the dialog, marks the binding as
 * loading, steps the page back by one, then fetches.
 */
package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity

class MyRequestedQuoteConfirmListener(
    private val activity: MyRequestedQuoteActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.mContentViewBinding.isLoading = true
        // Example: page 3 becomes 2 before fetchQuotes runs.
        activity.page -= 1
        activity.fetchQuotes()
    }

}
