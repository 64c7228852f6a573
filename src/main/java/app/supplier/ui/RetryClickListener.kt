/*
 * Dialog button handler that dismisses the dialog, marks the quote list as loading, and then
 * fetches the quotes again.
 */
package app.supplier.ui

import android.content.DialogInterface

class RetryClickListener(private val fragment : RfqListFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        fragment.mContentViewBinding.loading = true
        fragment.loadQuotes()
    }
}
