/*
 * Opens QuoteRequestedDetailsActivity for the quote this fragment was created for, passing on the
 * "quote_id" string from its arguments.
 */
package app.quote.ui

import android.content.Intent
import app.supplier.ui.QuoteInformationFragment
import com.lorvilia.mobikulmpb2b.activities.QuoteRequestedDetailsActivity

class QuoteDetailsLauncher(val fragment: QuoteInformationFragment) {
    fun launch() {
        val intent: Intent = Intent(
            fragment.context,
            QuoteRequestedDetailsActivity::class.java
        )
        // With no arguments the extra is null; the key is the same one QuoteDetailsNavigator uses.
        intent.putExtra(
            "quote_id", (if (fragment.arguments
                != null
            ) fragment.arguments!!.getString("quote_id") else null)
        )
        fragment.startActivity(intent)
    }
}
