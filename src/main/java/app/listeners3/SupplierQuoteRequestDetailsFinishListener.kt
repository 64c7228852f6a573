package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteRequestDetailsActivity

/**
 * Dialog button that closes the dialog and finishes the activity.
 */
class SupplierQuoteRequestDetailsFinishListener(
    val activity: SupplierQuoteRequestDetailsActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed first so it is not left attached to a finishing activity.
        dialog.dismiss()
        activity.finish()
    }
}
