/*
 * A bottom sheet holding the transaction filter: an id and two dates copied in from the list
 * activity when it opens. TransactionDatePicker is bound as the view model and acts through the
 * sheet's methods. loadTransactions asks the activity to refresh and closes the sheet, and
 * setSearchVisible(false) only closes it.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.seller.ui.TransactionDatePicker
import app.ui.binding2.TransactionSearchBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity
import com.shopywise.android.R

/**
 * The transactions filter sheet: a transaction id and dates (MM/dd/yy), shown as the list is filtered now; applying
 * them hands them to [listener], which loads the list again.
 */
class SellerTransactionsFilterFragment : BottomSheetDialogFragment() {

    /**
     * Set by the list activity before showing the sheet; it supplies the current filter values and
     * does the refresh.
     */
    var listener: SellerTransactionsListActivity? = null
    lateinit var contentViewBinding: TransactionSearchBinding
    /** Told when the filter was reset or applied, if a host wants to know. */
    var filterCallback: FilterCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_transactions_filter, container, false)
        // Without a listener the three fields are left unset and no refresh can happen.
        listener?.let {
            // The id and dates go into bindings named amount, title and subtitle.
            contentViewBinding.setAmount(it.transactionId)
            contentViewBinding.setTitle(it.dateFrom)
            contentViewBinding.setSubtitle(it.dateTo)
        }
        contentViewBinding.setViewModel(TransactionDatePicker(this))
        return contentViewBinding.root
    }

    /**
     * Gives the view model access to the binding.
     */
    fun getBinding(): TransactionSearchBinding = contentViewBinding

    /** Closes the sheet once the filter is applied. */
    fun setSearchVisible(visible: Boolean) {
        // true leaves the sheet open.
        if (!visible) dismiss()
    }

    /** Closes the sheet; (true) after loading the list with the filter as it is. */
    fun loadTransactions(reload: Boolean) {
        // With reload false the sheet only closes and the list stays as it is.
        if (reload) listener?.refresh()
        dismiss()
    }

    interface FilterCallback {
        fun apply()
    }
}
