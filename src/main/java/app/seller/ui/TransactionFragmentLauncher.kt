/*
 * Shows the transactions filter as a dialog fragment over the transactions list. The activity is
 * set as its listener before show, and the fragment's simple class name is its tag.
 */
package app.seller.ui

import app.seller.fragment.SellerTransactionsFilterFragment
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionFragmentLauncher(@JvmField val activity: SellerTransactionsListActivity) {
    fun showFragment(){
        val frag = SellerTransactionsFilterFragment()
        frag.listener = activity
        frag.show(
            activity.supportFragmentManager,
            SellerTransactionsFilterFragment::class.java.simpleName
        )
    }
}
