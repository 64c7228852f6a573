/*
 * Opens SupplierQuoteRequestDetailsActivity for a quote summary, passing its id as "quote_id".
 */
package app.quote.ui

import android.content.Intent
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteRequestDetailsActivity
import app.quotesummary.QuoteSummary
import app.supplier.ui.RfqListFragment

class QuoteRequestNavigator(private val fragment: RfqListFragment) {

    fun openQuoteRequestDetails(data: QuoteSummary) {
        val intent = Intent(fragment.context, SupplierQuoteRequestDetailsActivity::class.java)
        // Started for a result with request code 1012; the hosting activity must be a BaseActivity
        // or the cast throws.
        intent.putExtra("quote_id", data.id)
        (fragment.activity as BaseActivity).startActivityForResult(intent, 1012)
    }

}
