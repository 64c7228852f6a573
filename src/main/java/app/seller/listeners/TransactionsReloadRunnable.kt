/*
 * Runnable that reloads the transactions list by calling loadTransactions whenever it runs.
 */
package app.seller.listeners

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionsReloadRunnable(private val activity: SellerTransactionsListActivity) : Runnable{
    override fun run() {
        activity.loadTransactions()
    }
}
