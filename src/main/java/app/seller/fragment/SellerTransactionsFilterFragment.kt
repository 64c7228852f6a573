package app.seller.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

/**
 * The transactions filter sheet: it hands the transaction id and dates to [listener]. Its form
 * (fragment_seller_transactions_filter, TransactionSearchBinding) waits in src/pending.
 */
class SellerTransactionsFilterFragment : BottomSheetDialogFragment() {

    var listener: SellerTransactionsListActivity? = null
}
