/*
 * Smooth-scrolls the filter's scroll view to y = error.top + scrollView.top, e.g. 40 + 120 = 160.
 */
package app.seller.ui

class ScrollToDateHeading(val owner: TransactionDatePicker) : Runnable {

	override fun run() {
		with(owner) {
			val top = fragment.getBinding().scrollView.top
			val offset = fragment.getBinding().error.top + top
			fragment.getBinding().scrollView.smoothScrollTo(0, offset)
		}
	}
}
