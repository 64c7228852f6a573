/*
 * Opens a QuoteMessageFragment dialog with the entry's lastQuoteId as text (null if absent) and
 * its list position; the host must be a QuoteRequestedDetailsActivity, which also receives the
 * callbacks.
 */
package app.quote.ui

import app.quote.QuoteEntry
import app.supplier.ui.QuoteDetailsFragment2
import app.supplier.ui.QuoteMessageFragment
import com.lorvilia.mobikulmpb2b.activities.QuoteRequestedDetailsActivity

class QuoteDetailsLauncher2(val fragment: QuoteDetailsFragment2){

	fun showQuoteDetails(data: QuoteEntry, position: Int){
		QuoteMessageFragment.newInstance(data.lastQuoteId?.toString(),position).apply {
			listener=fragment.activity as QuoteRequestedDetailsActivity
			show((fragment.activity as QuoteRequestedDetailsActivity).supportFragmentManager,tag)}
	}
}
