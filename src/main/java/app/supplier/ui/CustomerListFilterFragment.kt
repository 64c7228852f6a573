/*
 * Bottom sheet of customer list filters whose starting values come from the host
 * CustomerListActivity and are bound into the form, with a CustomerListPresenter over this
 * fragment as the handler. The host context must be a CustomerListActivity, or the cast in
 * onCreateView throws ClassCastException. The binding is lateinit, so getContentViewBinding works
 * only after onCreateView. Callers hand in the listener through setListener, and it is read back
 * through getListener.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.quote.ui.CustomerListPresenter
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.CustomerFilterBindingBase
import app.binding.LayoutIds
import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity
import java.util.HashMap

class CustomerListFilterFragment : BaseBottomSheetFragment() {
    private var listener: CustomerListFilterListener? = null
    private lateinit var contentViewBinding: CustomerFilterBindingBase
    private var cachedViews: HashMap<*, *>? = null

    fun getContentViewBinding(): CustomerFilterBindingBase {
        return contentViewBinding
    }

    fun getListener(): CustomerListFilterListener? {
        return listener
    }

    /** The screen told when the filters were applied or cleared. */
    fun setListener(listener: CustomerListFilterListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews?.clear()
    }

    override fun clearState() {
        cachedViews?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! throws unless the fragment is shown as a dialog.
        dialog!!.setOnShowListener(BottomSheetShowListener)
        contentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_customer_list_filter, container, false)
        val activity = context as CustomerListActivity
        contentViewBinding.setCustomerName(activity.getSearchText())
        contentViewBinding.setEmail(activity.getSortOrder())

        // A missing group id becomes 0, so the status field starts at 0, and a null id looks the
        // same as an id of 0.
        val customerGroupId = if (activity.getCustomerGroupId() == null) 0 else activity.getCustomerGroupId()
        contentViewBinding.setStatus(customerGroupId!!.toInt())
        contentViewBinding.setPhone(activity.getCustomerType())
        contentViewBinding.setFromDate(activity.getSearchField())
        contentViewBinding.setHandler(CustomerListPresenter(this))
        return contentViewBinding.root
    }

    interface CustomerListFilterListener {
        fun onDismissed()
    }
}
