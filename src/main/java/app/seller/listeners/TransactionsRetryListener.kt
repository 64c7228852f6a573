/*
 * Retries loading transactions from a dialog button, showing the loading state first.
 */
package app.seller.listeners

import android.content.DialogInterface
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionsRetryListener(private val activity: SellerTransactionsListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.loading = true
        // currentPage goes back by one before reloading; each retry click lowers it again.
        activity.currentPage = activity.currentPage - 1
        activity.loadTransactions()
    }
}
