/*
 * Receives shipment info for a ShipmentFragment and clears the loading flag on its binding on
 * every outcome. It then routes the result to the fragment's static showDetails, showFailure or
 * handleError.
 */
package app.ui

import android.content.Context
import app.checkout.model.ShipmentInfo
import network.logging.ApiSubscriber

class ShipmentDetailsSubscriber
    (val fragment: ShipmentFragment, context: Context, toDismiss: Boolean) : ApiSubscriber<ShipmentInfo>(context, toDismiss) {

    override fun onError(e: Throwable) {
        super.onError(e)

        fragment.mContentViewBinding.setLoading(false)

        ShipmentFragment.handleError(fragment, e)
    }

    override fun onNext(shipmentDetailsData: ShipmentInfo) {
        super.onNext(shipmentDetailsData)

        fragment.mContentViewBinding.setLoading(false)

        // A delivered reply may still report failure; isSuccess picks between details and failure
        // display.
        if (shipmentDetailsData.isSuccess()) {
            ShipmentFragment.showDetails(fragment, shipmentDetailsData)
        } else {
            ShipmentFragment.showFailure(fragment, shipmentDetailsData)
        }
    }
}
