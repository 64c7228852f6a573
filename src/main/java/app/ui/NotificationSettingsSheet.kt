/*
 * Bottom sheet for notification settings. onCreateView inflates the binding, and onActivityCreated
 * then attaches a HistoryCleaner handler to it, so it needs the binding to exist already. On each
 * resume it checks three notification channels and stores any that is off as disabled. It then
 * binds a new AbandonedCartSettings and a last-updated timestamp.
 */
package app.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.ui.actions.HistoryCleaner
import app.ui.binding.SettingsBottomSheetBinding
import app.checkout.DeviceUtils
import app.store.model.AbandonedCartSettings
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationSettingsSheet : BaseBottomSheetFragment() {
    lateinit var mContentViewBinding: SettingsBottomSheetBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.handler = HistoryCleaner(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The show listener is set before inflation; dialog!! throws if the fragment has no dialog
        // at this point.
        dialog!!.setOnShowListener(BottomSheetShowListener)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_settings_bottom_sheet,container,false)
        return mContentViewBinding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Only disabling is pushed to the stored settings here; a channel found enabled leaves its
        // setting unchanged.
        if (!isNotificationChannelEnabled("orders"))
            DeviceUtils.AlertHelper.setOrdersChannelEnabled(context!!, false)
        if (!isNotificationChannelEnabled("offers"))
            DeviceUtils.AlertHelper.setOffersChannelEnabled(context!!, false)
        if (!isNotificationChannelEnabled("abandonedCart"))
            DeviceUtils.AlertHelper.setAbandonedCartChannelEnabled(context!!, false)
        mContentViewBinding.data = AbandonedCartSettings(this)

        // The last update time is taken from the modification time of the installed APK
        val info = context!!.packageManager.getApplicationInfo(context!!.packageName, 0)
        // Locale.US keeps the digits in the 24-hour "yyyy-MM-dd HH:mm:ss" text the same whatever
        // the device locale is.
        val lastUpdateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(File(info.sourceDir).lastModified()))
        mContentViewBinding.lastUpdated = lastUpdateTime
    }
    /**
     * On Android O and later, a channel counts as enabled when its importance is anything but
     * NONE, and an empty id gives false. Older versions have no channels, so it reports whether
     * the app's notifications are enabled at all.
     */
    fun isNotificationChannelEnabled(channelId: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                val manager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = manager.getNotificationChannel(channelId)
                return channel.importance != NotificationManager.IMPORTANCE_NONE
            }
            return false
        }
        return NotificationManagerCompat.from(context!!).areNotificationsEnabled()
    }
}
