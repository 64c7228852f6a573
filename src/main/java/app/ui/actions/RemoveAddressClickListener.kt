/*
 * A dialog button handler that dismisses the dialog, then passes the AddressConfig captured at
 * construction to presenter.saveAddress.
 */
package app.ui.actions

import android.content.DialogInterface
import app.checkout.model.AddressConfig

class RemoveAddressClickListener(private val presenter: AddressFormPresenter, val request: AddressConfig) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
        presenter.saveAddress(request)
    }

}
