/*
 * Opens quote dialogs from the buying-leads sheet on the hosting activity's fragment manager; the
 * sheet's context must be a BuyingLeadsActivity or the casts throw.
 */
package app.quote.ui

import app.model2.QuoteItem
import app.supplier.ui.BuyingLeadsBottomSheet
import app.supplier.ui.QuoteMessageFragment
import app.supplier.ui.SendQuoteBottomSheet
import com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity

class FragmentNavigator(val fragment: BuyingLeadsBottomSheet) {

    fun showFragment(data: QuoteItem) {
        val quoteDetailFragment = QuoteMessageFragment.newInstance(
            data.itemCustomerId, 4
        )
        quoteDetailFragment.show(
            (fragment.context as BuyingLeadsActivity).supportFragmentManager,
            quoteDetailFragment.tag
        )
    }

    fun showDetailFragment(data: QuoteItem) {
        val quoteMessage = SendQuoteBottomSheet.newInstance(
            data.quoteId, data.quoteItemId
        )
        // The hosting activity, not this bottom sheet, is set as the new sheet's listener, so the
        // activity receives its callbacks.
        quoteMessage.listener = fragment.context as BuyingLeadsActivity
        quoteMessage.show(
            (fragment.context as BuyingLeadsActivity).supportFragmentManager,
            quoteMessage.tag
        )
    }
}
