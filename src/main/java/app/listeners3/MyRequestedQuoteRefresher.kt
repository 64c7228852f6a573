package app.listeners3

import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity

/**
 * Runnable that reloads the requested quotes.
 */
class MyRequestedQuoteRefresher(val activity: MyRequestedQuoteActivity) : Runnable {
    /**
     * Unlike the retry dialog buttons, this does not set the loading flag before fetching.
     */
    override fun run() {
        activity.fetchQuotes()
    }
}
