/*
 * Shows a QuoteInformationFragment for the given quote id through the activity's support fragment
 * manager.
 */
package app.quote.ui

import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteResponseActivity
import app.supplier.ui.QuoteInformationFragment

class SupplierQuoteResponseNavigator(private val activity: SupplierQuoteResponseActivity) {

    fun showQuoteResponse(quoteId: String) {
        QuoteInformationFragment.newInstance(quoteId)
            .let { it.show(activity.supportFragmentManager, it.tag) }
    }

}
