/*
 * Shows tracking details from a return screen by opening TrackingFragment as a dialog on the
 * return fragment's child fragment manager.
 */
package app.seller.ui

import app.checkout.model.TrackingInfo
import app.seller.fragment.ReturnFragment
import app.ui.TrackingFragment

class TrackingDialogLauncher(var fragment: ReturnFragment) {

    fun validateShipmentId(shipmentId: String) {

    }

    fun showTrackingDialog(trackingData: ArrayList<TrackingInfo>) {
        val trackingDialog = TrackingFragment.newInstance(trackingData)
        trackingDialog.show(fragment.childFragmentManager, TrackingFragment::class.java.simpleName)
    }
}
