/*
 * Backs a notification settings sheet with bindable state that is read once from AlertHelper when
 * the object is built. Turning the abandoned-cart switch on passes the choice to AlertHelper only
 * if the sheet reports the "abandonedCart" channel as enabled. Otherwise it shows a dialog
 * pointing to app settings and unchecks the switch, while turning the switch off always passes the
 * choice on.
 */
package app.store.model

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.databinding.BaseObservable
import app.databinding.StringResourceIds
import app.checkout.DeviceUtils.AlertHelper
import androidx.appcompat.app.AlertDialog
import app.ui.NotificationSettingsSheet
import com.lorvilia.mobikul.activities.BaseActivity

class AbandonedCartSettings(@JvmField val fragmentContext: NotificationSettingsSheet) : BaseObservable() {

    /**
     * Every initializer dereferences the sheet's context with !!, so this object must be built
     * while the fragment is attached.
     */
    @JvmField
    var notificationsEnabled: Boolean = AlertHelper.isNotificationsEnabled(fragmentContext.context!!)

    /** The offers switch. */
    @JvmField
    var soundEnabled: Boolean = AlertHelper.isSoundEnabled(fragmentContext.context!!)

    /** The orders switch. */
    @JvmField
    var vibrateEnabled: Boolean = AlertHelper.isVibrateEnabled(fragmentContext.context!!)

    /**
     * Reads the stored "abandonedCartNotifications" flag from "settingsPreference", defaulting to
     * true when it was never saved; this initial value does not run the setter.
     */
    var abandonedCartEnabled: Boolean = AlertHelper.getSharedPreferences(fragmentContext.context!!, "settingsPreference").getBoolean("abandonedCartNotifications", true)
        set(value) {
            field = value
            if (abandonedCartEnabled) {
                if (fragmentContext.isNotificationChannelEnabled("abandonedCart")) {
                    AlertHelper.setAbandonedCartNotificationsEnabled(fragmentContext.context!!, abandonedCartEnabled)
                } else {
                    showEnableNotificationsError()
                    // The field already holds true at this point; only the switch is reset, and
                    // AlertHelper is not called on this path.
                    fragmentContext.mContentViewBinding.abandonedCartSwitch.isChecked = false
                }
            } else {
                AlertHelper.setAbandonedCartNotificationsEnabled(fragmentContext.context!!, abandonedCartEnabled)
            }
        }

    var backgroundRestricted: Boolean = AlertHelper.isBackgroundRestricted(fragmentContext.context!!)

    var batteryOptimized: Boolean = AlertHelper.isBatteryOptimized(fragmentContext.context!!)


    // UI Utility methods
    fun openAppSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The URI names this app's package, so the system opens this app's own details screen.
            data = Uri.fromParts("package", fragmentContext.activity!!.packageName, null)
            fragmentContext.startActivity(this)
        }
    }

    fun showEnableNotificationsError() {
        (fragmentContext.context as BaseActivity).mCustomDialog = AlertDialog.Builder(fragmentContext.context!!)
                .setTitle(fragmentContext.context!!.getString(StringResourceIds.error))
                .setMessage(fragmentContext.context!!.getString(StringResourceIds.enable_notifications_error))
                .setCancelable(false)
                .setPositiveButton(fragmentContext.context!!.getString(StringResourceIds.go_to_settings)) { _, _ -> openAppSettings() }
                .setNegativeButton(fragmentContext.context!!.getString(StringResourceIds.later)) { _, _ -> }
                .show()
    }
}
