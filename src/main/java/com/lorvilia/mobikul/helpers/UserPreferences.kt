/*
 * Reads the signed-in customer. The login check goes through DeviceUtils.AlertHelper; name and
 * email come from "customerPreference" and are "" when the key was never written.
 */
package com.lorvilia.mobikul.helpers

import android.content.Context
import app.checkout.DeviceUtils

/**
 * The signed-in customer as the preferences "customerPreference" hold it.
 */
object UserPreferences {

    fun isLoggedIn(context: Context): Boolean = DeviceUtils.AlertHelper.isLoggedIn(context)

    fun getCustomerName(context: Context): String =
        DeviceUtils.AlertHelper.getSharedPreference(context, "customerPreference").getString("customerName", "")!!

    fun getCustomerEmail(context: Context): String =
        DeviceUtils.AlertHelper.getSharedPreference(context, "customerPreference").getString("customerEmail", "")!!
}
