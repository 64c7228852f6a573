package app.quote.ui

import app.supplier.ui.CustomerQuoteFilterFragment
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity

/**
 * Holds the activity reference and adds no behaviour of its own.
 */
internal class QuoteActivityHolder(val mContext: MyRequestedQuoteActivity) {

    /** The filter sheet, which reloads the list through the activity when it applies or clears. */
    fun openFilterFragment() {
        val fragment = CustomerQuoteFilterFragment()
        fragment.setListener(mContext)
        fragment.show(mContext.supportFragmentManager, fragment.tag)
    }
}
