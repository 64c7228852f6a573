package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity

/**
 * Dialog button that closes the dialog and the activity.
 */
class BuyingLeadsFinishListener(val activity: BuyingLeadsActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed first so it is not left attached to a finishing activity.
        dialog.dismiss()
        activity.finish()
    }
}
