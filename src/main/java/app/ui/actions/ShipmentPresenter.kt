/*
 * On a row click, sets the fragment's binding loading and requests details by the fragment's order
 * id and the shipment's id on the io scheduler. The details arrive on the main thread at a
 * ShipmentDetailsSubscriber for that fragment.
 */
package app.ui.actions

import app.checkout.model.OrderShipment
import app.ui.ShipmentDetailsSubscriber
import app.ui.ShipmentFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/** The clicks of a shipment's row: asks the shop server for the shipment's items and tracking. */
class ShipmentPresenter(val view: ShipmentFragment) {

    fun showShipmentDetails(shipment: OrderShipment) {
        view.mContentViewBinding.setLoading(true)
        ApiClient.getShipmentDetails(view.requireContext(), view.orderId, shipment.id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(ShipmentDetailsSubscriber(view, view.requireContext(), false))
    }
}
