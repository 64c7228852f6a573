/*
 * Shows a QuoteFilterFragment dialog, tagged with its class name, whose filter callbacks go to the
 * RFQActivity.
 */
package app.quote.ui

import app.supplier.ui.QuoteFilterFragment
import com.lorvilia.mobikulmpb2b.activities.RFQActivity

class RfqLauncher(val activity: RFQActivity) {
	fun showRfqFragment(){
		QuoteFilterFragment().apply {
			filterListener=this@RfqLauncher.activity
		}.show(activity.supportFragmentManager,QuoteFilterFragment::class.java.simpleName)
	}
}
