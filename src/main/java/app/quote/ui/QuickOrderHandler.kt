package app.quote.ui

import app.model2.ProfileData
import com.lorvilia.mobikulmpb2b.activities.QuickOrderActivity

/**
 * Holds the activity so posted tasks like ScrollToShippingTask can reach its binding.
 */
class QuickOrderHandler(val activity: QuickOrderActivity) {
    /** The activity, as the form's binding reads it. */
    @JvmField val mContext: QuickOrderActivity = activity

    /** The form's cancel: closes the screen. */
    fun handleCollapseClick() {
        activity.finish()
    }

    /** The form's save: hands the bound model on, when there is one. */
    fun handleSaveClick(model: ProfileData?) {
        if (model != null) handleData(model)
    }

    fun handleData(data: ProfileData) {
        // Intentionally left empty.
    }

    fun reset() {
        // Intentionally left empty.
    }
}
