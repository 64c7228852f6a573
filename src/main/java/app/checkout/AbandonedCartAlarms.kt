package app.checkout

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import com.lorvilia.mobikul.broadcast_receivers.AbandonedCartAlarmReceiver

/**
 * This object contains methods to schedule the alarm for the abandoned cart notification after 2 hours
 * and to cancel the already scheduled alarm.
 *
 */
internal object AbandonedCartAlarms {


    /**
     * Schedules the [AbandonedCartAlarmReceiver] broadcast to be received after 2 hours.
     *
     */
    @JvmStatic
    fun scheduleAbandonedCartAlarm(context: Context) {
        try {
            val alarmIntent = Intent(context.applicationContext, AbandonedCartAlarmReceiver::class.java)
            // Request code 12345 and the receiver intent must match in both methods so cancel
            // finds this PendingIntent; FLAG_CANCEL_CURRENT replaces an earlier one, keeping one
            // alarm pending.
            val pendingIntent = PendingIntent.getBroadcast(context, 12345, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Fires at now plus 2 × 3,600,000 = 7,200,000 ms, waking the device if asleep.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2 * DateUtils.HOUR_IN_MILLIS, pendingIntent)
        } catch (exception: Exception) {
            // Failures are only logged; callers never see an exception.
            exception.printStackTrace()
        }
    }

    /**
     * Cancels the [AbandonedCartAlarmReceiver] alarm scheduled by [scheduleAbandonedCartAlarm].
     *
     */
    @JvmStatic
    fun cancelAbandonedCartAlarm(context: Context) {
        try {
            val alarmIntent = Intent(context.applicationContext, AbandonedCartAlarmReceiver::class.java)
            // Rebuilds the identical intent and request code; FLAG_CANCEL_CURRENT also cancels the
            // PendingIntent itself.
            val pendingIntent = PendingIntent.getBroadcast(context, 12345, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            alarmManager.cancel(pendingIntent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
