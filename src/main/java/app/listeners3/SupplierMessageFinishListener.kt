package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageActivity

/**
 * Dialog button that closes the dialog and finishes the activity.
 */
class SupplierMessageFinishListener(val activity: SupplierMessageActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed first so it is not left on a finishing activity.
        dialog.dismiss()
        activity.finish()
    }
}
