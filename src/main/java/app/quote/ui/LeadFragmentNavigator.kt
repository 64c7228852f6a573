/*
 * Shows a BuyingLeadsBottomSheet for the chosen quote item; the given context must be a
 * BuyingLeadsActivity, whose fragment manager hosts the sheet.
 */
package app.quote.ui

import android.content.Context
import app.model2.QuoteItem
import app.supplier.ui.BuyingLeadsBottomSheet
import com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity

class LeadFragmentNavigator(private val context: Context) {

    fun showLeadFragment(data: QuoteItem) {

        val quoteDetailFragment = BuyingLeadsBottomSheet.newInstance(data)
        quoteDetailFragment.show(
            (context as BuyingLeadsActivity).supportFragmentManager,
            quoteDetailFragment.tag
        )
    }

}
