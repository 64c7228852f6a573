/*
 * Lists an order's shipments in a fragment built from its arguments. newInstance stores the order
 * number and the parceled order, and onCreateView reads the order back and gives its shipments to
 * OrderShipmentsAdapter together with this fragment. The static helpers take the fragment as a
 * parameter. One opens a shipment's details sheet, and the others show a message dialog for a
 * refused or failed shipment request.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.OrderShipmentsAdapter
import app.checkout.NetworkUtils
import app.checkout.model.OrderDetailModel
import app.checkout.model.ShipmentInfo
import app.databinding.LayoutIds
import app.ui.binding.FragmentShipmentsBinding
import com.lorvilia.mobikul.R

/** The "shipments" tab of an order: its shipments; one opens its details (items, tracking). */
class ShipmentFragment : Fragment() {

    lateinit var mContentViewBinding: FragmentShipmentsBinding

    /**
     * The order number from the arguments, or an empty string when none was stored.
     */
    val orderId: String get() = requireArguments().getString("incrementId") ?: ""

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, orderDetails: OrderDetailModel): ShipmentFragment {
            val fragment = ShipmentFragment()
            fragment.arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putParcelable("orderDetails", orderDetails)
            }
            return fragment
        }

        /** The shipment's details sheet. */
        @JvmStatic
        fun showDetails(fragment: ShipmentFragment, shipmentInfo: ShipmentInfo) {
            // The sheet is shown with the child fragment manager, so it belongs to this fragment
            // rather than to the activity.
            ParentFragment.newInstance(shipmentInfo).show(fragment.childFragmentManager, ParentFragment::class.java.simpleName)
        }

        /**
         * For a refused shipment request, this shows the message the server put in shipmentInfo.
         */
        @JvmStatic
        fun showFailure(fragment: ShipmentFragment, shipmentInfo: ShipmentInfo) = showMessage(fragment, shipmentInfo.message)

        /**
         * For a thrown error, this shows the text NetworkUtils derives from it.
         */
        @JvmStatic
        fun handleError(fragment: ShipmentFragment, e: Throwable) = showMessage(fragment, NetworkUtils.getErrorMessage(fragment.requireContext(), e))

        private fun showMessage(fragment: ShipmentFragment, message: String?) {
            // The Close button has no listener, so pressing it only closes the dialog.
            AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.oops).setMessage(message).setPositiveButton(R.string.close, null).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The order parcel must be in the arguments, as newInstance puts it there; without it the
        // !! throws.
        val order = requireArguments().getParcelable<OrderDetailModel>("orderDetails")!!
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_shipments, container, false)
        mContentViewBinding.orderShipmentsRv.layoutManager = LinearLayoutManager(inflater.context)
        mContentViewBinding.orderShipmentsRv.adapter = OrderShipmentsAdapter(this, order.shipments)
        return mContentViewBinding.root
    }
}
