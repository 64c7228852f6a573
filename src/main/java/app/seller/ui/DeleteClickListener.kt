package app.seller.ui

import android.content.DialogInterface
import app.seller.data.PaymentRepository
import g.b.a.a.b_2
import g.b.h.e_2

class DeleteClickListener(val fragment: InvoiceDeleteDialog, val requestKey: String) : DialogInterface.OnClickListener {
	override fun onClick(dialogInterface: DialogInterface, which: Int) {
		// The dialog closes and loading shows before the request, and TransactionSubscriber hides
		// it either way.
		dialogInterface.dismiss()
		fragment.fragment.getListener().showLoading(true)
		PaymentRepository.deleteInvoice(fragment.fragment.context!!, requestKey, fragment.fragment.binding)
			.observeOn(b_2.a())
			.subscribeOn(e_2.b())
			.subscribe(TransactionSubscriber(this, fragment.fragment.context!!, true))
	}
}
