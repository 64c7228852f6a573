package app.quote.ui

import app.model2.ProfileData
import com.lorvilia.mobikulmpb2b.activities.QuickOrderActivity

/**
 * Holds the activity so posted tasks like ScrollToShippingTask can reach its binding.
 */
class QuickOrderHandler(val activity: QuickOrderActivity) {
    fun handleData(data: ProfileData) {
        // Intentionally left empty.
    }

    fun reset() {
        // Intentionally left empty.
    }
}
