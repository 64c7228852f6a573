/*
 * Opens QuoteRequestedDetailsActivity for a given SupplierQuote, sending its requestId under the
 * same "quote_id" key that QuoteDetailsLauncher uses.
 */
package app.quote.ui

import android.content.Intent
import app.model2.SupplierQuote
import app.supplier.ui.SupplierResponseFragment
import com.lorvilia.mobikulmpb2b.activities.QuoteRequestedDetailsActivity

class QuoteDetailsNavigator(val fragment: SupplierResponseFragment) {
    fun openDetails(quote: SupplierQuote) {
        val intent: Intent = Intent(
            fragment.context,
            QuoteRequestedDetailsActivity::class.java
        )
        intent.putExtra("quote_id", quote.requestId)
        fragment.startActivity(intent)
    }
}
