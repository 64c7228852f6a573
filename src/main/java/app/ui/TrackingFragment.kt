/*
 * Shows a shipment's tracking entries in a bottom sheet. newInstance packs the TrackingInfo list
 * into the arguments, and onCreateView reads it back into ShipmentTrackingAdapter. The dialog's
 * show event is handed to BottomSheetShowListener. The layout's tracking variable is bound to a
 * TrackingFragmentHolder for this fragment.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ShipmentTrackingAdapter
import app.checkout.model.TrackingInfo
import app.databinding.LayoutIds
import app.ui.actions.TrackingFragmentHolder
import app.ui.binding.TrackingDetailsBinding2

/** The tracking numbers of a shipment, each with its carrier. */
class TrackingFragment : BaseBottomSheetFragment() {

    lateinit var mContentViewBinding: TrackingDetailsBinding2

    companion object {
        @JvmStatic
        fun newInstance(trackingData: ArrayList<TrackingInfo>): TrackingFragment {
            val fragment = TrackingFragment()
            fragment.arguments = Bundle().apply { putParcelableArrayList("trackingData", trackingData) }
            return fragment
        }
    }

    /**
     * The base class still builds the dialog; only the show listener is added to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_track_shipment_dialog, container, false)
        mContentViewBinding.setTracking(TrackingFragmentHolder(this))
        mContentViewBinding.trackingDetailsRv.layoutManager = LinearLayoutManager(inflater.context)
        // The list must have been stored under trackingData; if it is missing, the !! throws.
        mContentViewBinding.trackingDetailsRv.adapter = ShipmentTrackingAdapter(inflater.context, requireArguments().getParcelableArrayList("trackingData")!!)
        return mContentViewBinding.root
    }
}
