/*
 * A filter sheet for the seller's orders list, filled from and written back to
 * SellerOrdersListActivity. onCreateView loads the status labels into the spinner and shows the
 * activity's current order id, dates and status. OrderFilterPresenter, which is given this
 * fragment, drives applyFilter. Applying writes the chosen status to the activity, closes the
 * sheet and tells the listener.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.model.order.StatusLabel
import app.seller.ui.OrderFilterPresenter
import app.ui.binding2.SellerOrdersFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity
import com.shopywise.android.R

/**
 * The seller orders' filter sheet (argument "orderStatus", the statuses to choose from): order id, from and to dates
 * (MM/dd/yy) and status, shown as the list is filtered now; applying them reloads the list.
 */
class OrdersFilterFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: SellerOrdersFilterBinding
    /**
     * Set by the caller; while it is unset, listener is null and applying the filter tells no one.
     */
    var ordersActivity: SellerOrdersListActivity? = null
    /** Told once the filter is applied. */
    val listener: OnFragmentInteractionListener? get() = ordersActivity

    /** The form, under the name the presenter reads it by. */
    val binding: SellerOrdersFilterBinding get() = mContentViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_filter, container, false)
        // A missing argument gives an empty spinner.
        val statuses = arguments?.getParcelableArrayList<StatusLabel>("orderStatus") ?: arrayListOf()
        mContentViewBinding.spinnerOrderStatus.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, statuses.map { it.label })
        // Falls back to the hosting context, which must then be a SellerOrdersListActivity.
        val activity = ordersActivity ?: context as SellerOrdersListActivity
        // indexOfFirst gives -1 when the current status is not listed, and coercing that to 0
        // selects the first entry.
        mContentViewBinding.spinnerOrderStatus.setSelection(statuses.indexOfFirst { it.status == activity.orderStatus }.coerceAtLeast(0))
        // setHint, setLabel and setValue fill in the activity's order id, from date and to date.
        mContentViewBinding.setHint(activity.orderId)
        mContentViewBinding.setLabel(activity.fromDate)
        mContentViewBinding.setValue(activity.toDate)
        mContentViewBinding.setSettings(OrderFilterPresenter(this))
        return mContentViewBinding.root
    }

    /** Applies the filter, or (false) leaves it as it was; the sheet closes either way. */
    fun applyFilter(apply: Boolean) {
        if (apply) {
            // Dismisses the sheet before the listener is told.
            updateFilterState(false)
            listener?.onFilterApplied()
        } else {
            // A cancel writes nothing back to the activity.
            dismiss()
        }
    }

    /** Hands the chosen status to the list; the sheet closes unless keepOpen. */
    fun updateFilterState(keepOpen: Boolean) {
        // Read again from the arguments, so the positions match the spinner labels built in
        // onCreateView.
        val statuses = arguments?.getParcelableArrayList<StatusLabel>("orderStatus") ?: arrayListOf()
        // A position outside the list, such as -1 from an empty spinner, stores "" as the status.
        val position = mContentViewBinding.spinnerOrderStatus.selectedItemPosition
        (context as SellerOrdersListActivity).orderStatus = if (position in statuses.indices) statuses[position].status else ""
        if (!keepOpen) dismiss()
    }

    interface OnFragmentInteractionListener {
        fun onFilterApplied()
    }

    companion object {
        @JvmStatic
        fun newInstance(orderStatuses: ArrayList<StatusLabel>): OrdersFilterFragment = OrdersFilterFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("orderStatus", orderStatuses) }
        }
    }
}
