package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.QuoteRequestedDetailsActivity

/**
 * Dialog button that closes the dialog and finishes the activity.
 */
class QuoteRequestedDetailsFinishListener(
    val activity: QuoteRequestedDetailsActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The dialog is dismissed first so it is not left attached to a finishing activity.
        activity.finish()
    }
}
