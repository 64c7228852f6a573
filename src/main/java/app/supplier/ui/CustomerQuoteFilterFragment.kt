/*
 * Bottom sheet for filtering requested quotes that copies the search text, status filter and date
 * range from the host MyRequestedQuoteActivity into the form and attaches a QuoteDialogController
 * over this fragment. The host context must be that activity, or the cast throws. The binding is
 * lateinit, so getContentViewBinding works only after onCreateView. The listener is stored through
 * setListener and read through getListener.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.quote.ui.QuoteDialogController
import app.binding.LayoutIds
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.QuoteFormBinding
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity
import java.util.HashMap

class CustomerQuoteFilterFragment : BaseBottomSheetFragment() {
    private var listener: QuoteFilterListener? = null
    private lateinit var contentViewBinding: QuoteFormBinding
    private var cachedViews: HashMap<*, *>? = null

    fun getContentViewBinding(): QuoteFormBinding {
        return this.contentViewBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.cachedViews?.clear()
    }

    override fun clearState() {
        this.cachedViews?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! throws unless the fragment is shown as a dialog.
        this.dialog!!.setOnShowListener(BottomSheetShowListener)
        this.contentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_customer_quote_filter, container, false)
        val activity = context as MyRequestedQuoteActivity
        contentViewBinding.setUnitLabel(activity.searchText)
        // "All Status" maps to 0, and any other value maps to its integer plus one. For example
        // "2" gives 3, and null gives -1 + 1 = 0. A value that is neither null nor numeric makes
        // toInt throw NumberFormatException.
        val quantity = if ("All Status" == activity.statusFilter) {
            0
        } else {
            val statusFilterAdapter = activity.statusFilter
            (statusFilterAdapter?.toInt() ?: -1) + 1
        }
        contentViewBinding.setQuantity(quantity)
        contentViewBinding.setQuoteId(activity.startDate)
        contentViewBinding.setCurrencyText(activity.endDate)
        contentViewBinding.setViewModel(QuoteDialogController(this))
        return this.contentViewBinding.getRoot()
    }

    fun setListener(listener: QuoteFilterListener?) {
        this.listener = listener
    }

    /** Closes the sheet. */
    fun applyFilter(show: Boolean) = setProgressVisible(show)

    fun getListener(): QuoteFilterListener? {
        return this.listener
    }

    interface QuoteFilterListener {
        fun onDismissed()
    }

}
