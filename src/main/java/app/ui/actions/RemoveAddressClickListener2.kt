/*
 * Confirm action of the remove-address dialog. It closes the dialog, switches the screen into its
 * loading state, and sends the delete request for the stored address id. The request runs on an IO
 * thread, and DeleteAddressSubscriber receives the result on the main thread.
 */
package app.ui.actions

import android.content.DialogInterface
import network.logging.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoveAddressClickListener2(
    val actions: AddressActions,
    val addressId: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        actions.activity.mContentViewBinding.setLoading(true)
        ApiClient
            .deleteAddress(actions.activity, addressId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                DeleteAddressSubscriber(
                    this,
                    actions.activity,
                    false
                )
            )
    }
}
