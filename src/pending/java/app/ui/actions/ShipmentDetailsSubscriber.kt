/*
 * Receives shipment details for the ShipmentPresenter, turning off the view's loading state first
 * in both paths.
 */
package app.ui.actions

import android.content.Context
import app.checkout.model.ShipmentInfo
import network.logging.ApiSubscriber

internal class ShipmentDetailsSubscriber(private val presenter: ShipmentPresenter, context: Context, showDialog: Boolean)
    : ApiSubscriber<ShipmentInfo>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view.contentViewBinding().setLoading(false)
        presenter.handleError(e)
    }

    override fun onNext(shipmentDetailsData: ShipmentInfo) {
        super.onNext(shipmentDetailsData)
        presenter.view.contentViewBinding().setLoading(false)
        // A reply arriving through onNext is split by its success flag: true goes to
        // handleSuccess, false to handleFailure, while thrown errors reach handleError.
        if (shipmentDetailsData.success) {
            presenter.handleSuccess(shipmentDetailsData)
        } else {
            presenter.handleFailure(shipmentDetailsData)
        }
    }
}
