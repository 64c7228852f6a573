/*
 * Handles the confirm button of an invoice deletion: it closes the dialog, shows loading, then
 * sends the delete with the request key and binding.
 */
package app.seller.ui

import android.content.DialogInterface
import com.lorvilia.mobikulmp.network.PaymentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeleteClickListener(val fragment: InvoiceDeleteDialog, val requestKey: String) : DialogInterface.OnClickListener {
	override fun onClick(dialogInterface: DialogInterface, which: Int) {
		dialogInterface.dismiss()
		fragment.fragment.getListener().showLoading(true)
		// The request runs on an io thread and its result comes back on the main thread, where
		// TransactionSubscriber hides loading.
		PaymentRepository.deleteInvoice(fragment.fragment.context!!, requestKey, fragment.fragment.binding)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(TransactionSubscriber(this, fragment.fragment.context!!, true))
	}
}
