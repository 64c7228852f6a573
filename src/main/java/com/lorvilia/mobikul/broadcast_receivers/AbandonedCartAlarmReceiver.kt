/*
 * Posts a reminder notification about items left in the cart each time this receiver gets a
 * broadcast. Tapping the notification opens HomeActivity with the boolean extra "email" set to
 * true.
 */
package com.lorvilia.mobikul.broadcast_receivers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat

import com.lorvilia.mobikul.activities.HomeActivity

import app.shop.core.R

class AbandonedCartAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val notificationIntent = Intent(context, HomeActivity::class.java)
            // If HomeActivity is already in the task, the activities above it are closed instead
            // of a new copy being stacked on top.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            notificationIntent.putExtra("email", true)
            // ONE_SHOT lets the PendingIntent fire only once, and IMMUTABLE stops any app that
            // receives it from changing the intent.
            val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // On Android 8 and later the notification appears only if a channel with this id
            // exists, and the channel, not the priority or sound set here, decides how it alerts.
            val notificationBuilder = NotificationCompat.Builder(context, "abandonedCart")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getString(R.string.your_cart_misses_you))
                    .setContentText(context.getString(R.string.products_waiting_in_cart_msg))
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.products_waiting_in_cart_msg))
                            .setSummaryText(context.getString(R.string.your_cart_misses_you)))
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Because the id is fixed, each new reminder replaces one still on screen rather than
            // adding another.
            notificationManager.notify(34555, notificationBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
