/*
 * Shows one shipment in a bottom sheet. newInstance serialises the ShipmentInfo to JSON with Gson,
 * and onCreateView parses it back, lists its items and wires the close and track buttons. The
 * track button appears only when the shipment has tracking data, and it hands that data to
 * TrackingFragmentLauncher. Closing goes through dismissInternal from BaseBottomSheetFragment, and
 * BottomSheetShowListener is attached to the dialog when it is created.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ShipmentItemsAdapter
import app.checkout.model.ShipmentInfo
import app.databinding.LayoutIds
import app.ui.actions.TrackingFragmentLauncher
import app.ui.binding.FragmentOrderShipmentDetailsBottomSheetBinding
import com.google.gson.Gson

/** The sheet of one shipment: its items, and its tracking numbers behind "track". */
class ParentFragment : BaseBottomSheetFragment() {

    lateinit var mContentViewBinding: FragmentOrderShipmentDetailsBottomSheetBinding

    companion object {
        @JvmStatic
        fun newInstance(shipmentInfo: ShipmentInfo): ParentFragment {
            val fragment = ParentFragment()
            // Stored as a JSON string rather than a parcelable, so it must be read back with the
            // same Gson round trip.
            fragment.arguments = Bundle().apply { putString("shipmentInfo", Gson().toJson(shipmentInfo)) }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument hands fromJson a null string, for which Gson returns null, so the
        // first use of shipment below throws.
        val shipment = Gson().fromJson(requireArguments().getString("shipmentInfo"), ShipmentInfo::class.java)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_order_shipment_details_bottom_sheet, container, false)
        mContentViewBinding.itemsRv.layoutManager = LinearLayoutManager(inflater.context)
        mContentViewBinding.itemsRv.adapter = ShipmentItemsAdapter(inflater.context, shipment.getItemList())
        mContentViewBinding.closeButton.setOnClickListener { dismissInternal(false) }
        // An empty trackingData hides the button with GONE; any entry shows it.
        mContentViewBinding.trackButton.visibility = if (shipment.trackingData.isEmpty()) View.GONE else View.VISIBLE
        mContentViewBinding.trackButton.setOnClickListener { TrackingFragmentLauncher(this).showTrackingFragment(shipment.trackingData) }
        return mContentViewBinding.root
    }
}
