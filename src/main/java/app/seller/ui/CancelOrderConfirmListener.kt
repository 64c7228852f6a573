/*
 * Handles the confirm button of the cancel-order dialog by closing the dialog, setting the
 * fragment's loading flag and sending a cancel request for the fragment's orderId.
 */
package app.seller.ui

import android.content.DialogInterface
import com.lorvilia.mobikulmp.network.PaymentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CancelOrderConfirmListener(val fragment: CancelOrderFragment): DialogInterface.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface, i: Int) {

        dialogInterface.dismiss()
        fragment.fragmentContext.getBinding().loading = true
        // The request runs on the io scheduler, and CancelOrderObserver gets its result on the
        // main thread, where it clears the loading flag.
        PaymentRepository.cancelOrder(fragment.fragmentContext.context!!, fragment.orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CancelOrderObserver(this, fragment.fragmentContext.context!!, true))
    }
}
