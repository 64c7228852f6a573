/*
 * Takes Firebase's new push token for this device and posts an FcmTokenRunnable, given this
 * service and the token, to the main thread's queue. updateService is a separate step that drops
 * "fcmToken" from "configurationPreference".
 */
package com.lorvilia.mobikul.firebase

import android.os.Handler
import android.os.Looper
import app.checkout.DeviceUtils
import app.firebase.messaging.FcmTokenRunnable
import com.google.firebase.messaging.FirebaseMessagingService

/**
 * The app's Firebase messaging service: a new push token of the device goes to the shop, so that
 * its messages reach this device.
 */
class FCMMessageReceiverService : FirebaseMessagingService() {

    /** Firebase calls this off the main thread; the upload starts on it. */
    override fun onNewToken(token: String) {
        // onNewToken returns right after queuing; the runnable runs later on the main thread.
        Handler(Looper.getMainLooper()).post(FcmTokenRunnable(this, token))
    }

    companion object {
        /** Forgets the token the device had: the new one replaces it. */
        @JvmStatic
        fun updateService(service: FCMMessageReceiverService) {
            DeviceUtils.getSharedPreferencesEditor(service, "configurationPreference").remove("fcmToken").apply()
        }
    }
}
