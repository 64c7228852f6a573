package app.quote.ui

import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity

/**
 * Holds the activity reference and adds no behaviour of its own.
 */
internal class QuoteActivityHolder(val mContext: MyRequestedQuoteActivity)
