package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity

/**
 * Dialog button that closes the dialog and finishes the activity.
 */
class AccountSettingFinishListener(
    val activity: AccountSettingActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed first so it is not left on a finishing activity.
        dialog.dismiss()
        activity.finish()
    }
}
