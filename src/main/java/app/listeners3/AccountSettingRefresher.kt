/*
 * Runs a reload of the account settings, passing the stored activity to the activity's static
 * reload helper.
 */
package app.listeners3

import com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity

/**
 * Runnable that reloads the account settings.
 */
class AccountSettingRefresher(
    val activity: AccountSettingActivity,
) : Runnable {

    override fun run() {
        AccountSettingActivity.reloadSettingsFromStatic(activity)
    }
}
