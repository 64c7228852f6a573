/*
 * Smooth-scrolls the filter's scroll view to y = hint.top + scrollView.top, e.g. 30 + 120 = 150; x
 * stays 0.
 */
package app.seller.ui

class ScrollToSearchHeading(val owner: TransactionDatePicker) : Runnable {

	override fun run() {
		with(owner) {
			val top = fragment.getBinding().scrollView.top
			val offset = fragment.getBinding().hint.top + top
			fragment.getBinding().scrollView.smoothScrollTo(0, offset)
		}
	}
}
