package app.checkout

import android.content.Context
import android.content.SharedPreferences

/**
 * The device's settings: the store and currency chosen, and the signed-in customer.
 */
open class DeviceUtils {

    companion object {

        fun getSharedPreference(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)

        /** The store chosen, by default the shop's first store. */
        fun getStoreId(context: Context): String = getSharedPreference(context, "configurationPreference").getString("storeId", "1")!!

        /** The currency chosen; "" is the store's base currency. */
        fun getCurrencyCode(context: Context): String = getSharedPreference(context, "configurationPreference").getString("currencyCode", "")!!

        /** The signed-in customer's token; "" for a guest. */
        fun getCustomerToken(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerToken", "")!!

        fun isLoggedIn(context: Context): Boolean = getCustomerToken(context).isNotEmpty()

        fun getCustomerId(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerId", "")!!
        /** How product lists show: 1 as a list, 2 as a grid (the default). */
        @JvmStatic
        fun getViewMode(context: Context): Int = getSharedPreference(context, "configurationPreference").getInt("viewMode", 2)
    }

    object AlertHelper {

        /** Keeps how product lists show (see getViewMode). */
        @JvmStatic
        fun saveViewMode(context: Context, viewMode: Int) {
            getSharedPreference(context, "configurationPreference").edit().putInt("viewMode", viewMode).apply()
        }
    }
}
