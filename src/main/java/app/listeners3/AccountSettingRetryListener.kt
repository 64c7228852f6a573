/*
 * Retry button for the account settings dialog: it closes the dialog, sets the binding's enabled
 * flag to true and starts another settings reload.
 */
package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity

/**
 * Dialog button that shows the progress again and reloads.
 */
class AccountSettingRetryListener(
    val activity: AccountSettingActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // AccountSettingSubscriber sets this flag back to false once the reload answers.
        activity.mContentViewBinding.setEnabled(true)
        AccountSettingActivity.reloadSettingsFromStatic(activity)
    }
}
