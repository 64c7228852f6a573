/*
 * Confirm handler for creating a shipment: it dismisses the dialog, shows loading and sends the
 * owner's order id with the given key and value; ShipmentSubscriber receives the outcome on the
 * main thread.
 */
package app.seller.ui

import android.content.DialogInterface
import com.lorvilia.mobikulmp.network.PaymentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShipmentConfirmListener(val owner: CancelOrderFragment, val key: String, val value: String) : DialogInterface.OnClickListener {
	override fun onClick(dialogInterface: DialogInterface, which: Int) {
		dialogInterface.dismiss()
		owner.fragment.getBinding().showLoading(true)
		PaymentRepository.createShipment(owner.fragment.context!!, owner.orderId, key, value)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(ShipmentSubscriber(this, owner.fragment.context!!, true))
	}
}
