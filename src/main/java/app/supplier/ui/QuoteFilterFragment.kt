/*
 * Bottom sheet with the quote filter form, prefilled from the filter values kept by the host
 * RFQActivity. An RfqDatePresenter built on this fragment is the form's presenter. The host must
 * be an RFQActivity, because the context is cast to it while the view is created.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.quote.ui.RfqDatePresenter
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.ContactFormBinding2
import com.lorvilia.mobikulmpb2b.activities.RFQActivity

class QuoteFilterFragment() : BaseBottomSheetFragment() {
    lateinit var mContentViewBinding: ContactFormBinding2
    var filterListener : FilterListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe call skips this when the fragment has no dialog.
        dialog?.setOnShowListener(BottomSheetShowListener)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_quote_filter, container, false)
        with(mContentViewBinding) {
            val ctx = context
            // This fails when the context is null or is not an RFQActivity.
            val activity = (ctx as RFQActivity)
            // The binding's variables are reused: message holds the query, name the category, email
            // the status, phone the sort.
            phone = activity.filterSort
            name = activity.filterCategory
            email = activity.filterStatus
            message = activity.filterQuery
            presenter = RfqDatePresenter(this@QuoteFilterFragment)
        }
        return mContentViewBinding.root
    }

    override fun clearState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface FilterListener{
        fun onFilterApplied()
    }
}
