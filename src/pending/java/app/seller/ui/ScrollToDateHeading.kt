package app.seller.ui

class ScrollToDateHeading(val owner: TransactionDatePicker) : Runnable {

	override fun run() {
		with(owner) {
			val top = fragment.getBinding().scrollView.top
			// Heading top plus scroll view top, e.g. 500 + 40 = 540.
			val offset = fragment.getBinding().transactionDateHeading.top + top
			fragment.getBinding().scrollView.b(0, offset)
		}
	}
}
