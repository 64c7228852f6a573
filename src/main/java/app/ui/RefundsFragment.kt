/*
 * Fragment that lists an order's refunds. newInstance stores the increment id and order details in
 * the arguments, onCreateView inflates the binding, and onActivityCreated reads the details back,
 * binds them and fills the RecyclerView from their product groups. The binding is assigned in
 * onCreateView, which the lifecycle runs before onActivityCreated reads it. When a permission
 * request with code 1003 comes back fully granted, the group click for the adapter's stored
 * position is run again.
 */
package app.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapters.RefundsAdapter
import app.checkout.model.OrderDetailModel
import app.databinding.LayoutIds
import app.ui.binding.FragmentRefundsBinding

class RefundsFragment : BaseFragment2() {

    lateinit var contentViewBinding: FragmentRefundsBinding

    companion object {

        @JvmStatic
        fun newInstance(incrementId: String, orderDetails: OrderDetailModel): RefundsFragment {
            val fragment = RefundsFragment()
            val bundle = Bundle()
            bundle.putString("incrementId", incrementId)
            bundle.putParcelable("orderDetails", orderDetails)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // arguments is read with !!, so a fragment created without newInstance fails here.
        contentViewBinding.orderDetails = arguments!!.getParcelable("orderDetails")

        contentViewBinding.orderRefundsRv.adapter = RefundsAdapter(this, contentViewBinding.orderDetails!!.productGroups)

        contentViewBinding.orderRefundsRv.isNestedScrollingEnabled = false

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutIds.fragment_refunds, container, false) as FragmentRefundsBinding
        return contentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun releaseResources() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // An empty grantResults array leaves the flag true, so a cancelled request still counts as
        // granted.
        var grantedFlag = true

        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) grantedFlag = false
        }
        // Both conditions must hold: an unrelated request code or any denied permission skips the
        // replay.
        if (grantedFlag && requestCode == 1003) {
            (contentViewBinding.orderRefundsRv.findViewHolderForAdapterPosition((contentViewBinding.orderRefundsRv.adapter as RefundsAdapter).position) as RefundsAdapter.RefundViewHolder).binding?.let {
                it.productGroup?.let { productGroup ->
                    it.groupHandler?.onGroupClick(productGroup)
                }
            }
        }
    }

}
