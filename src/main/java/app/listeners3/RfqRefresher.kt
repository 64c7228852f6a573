package app.listeners3

import com.lorvilia.mobikulmpb2b.activities.RFQActivity

/**
 * Runnable that reloads the quote requests.
 */
class RfqRefresher(val activity: RFQActivity) : Runnable {
    override fun run() {
        // This reloads without setting the loading flag first.
        activity.loadRfqs()
    }
}
