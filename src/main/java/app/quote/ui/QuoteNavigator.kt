/*
 * Opens bottom sheets from the quote details fragment, one for sending a quote and one for a quote
 * message, each with the hosting SupplierQuoteRequestDetailsActivity as its listener.
 */
package app.quote.ui

import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteRequestDetailsActivity
import app.quote.QuoteItem
import app.supplier.ui.QuoteDetailsFragment
import app.supplier.ui.QuoteMessageSheet
import app.supplier.ui.SendQuoteBottomSheet

class QuoteNavigator(val fragment: QuoteDetailsFragment) {

    fun openQuoteDetails(data: QuoteItem, quoteId: String) {
        SendQuoteBottomSheet.newInstance(
            quoteId,
            data.itemId
        ).apply {
            // The fragment's activity must be a SupplierQuoteRequestDetailsActivity, or this cast
            // throws.
            listener = fragment.activity as SupplierQuoteRequestDetailsActivity
        }.let { it.show((fragment.context as SupplierQuoteRequestDetailsActivity).supportFragmentManager, it.tag) }
    }

    /**
     * Uses the item's last quote id as a string and the fragment's child fragment manager.
     */
    fun openQuoteFragment(data: QuoteItem, messageType: Int) {
        QuoteMessageSheet.newInstance(
            data.lastQuoteId.toString(),
            messageType
        )
            .apply {
                messageListener = fragment.activity as SupplierQuoteRequestDetailsActivity
            }.let { it.show(fragment.childFragmentManager, it.tag) }
    }


}
