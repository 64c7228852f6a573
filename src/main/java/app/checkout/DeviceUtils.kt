package app.checkout

import android.content.Context
import android.content.SharedPreferences
import app.checkout.model.CustomerAddress
import com.google.gson.Gson

/**
 * The device's settings: the store and currency chosen, and the signed-in customer.
 */
open class DeviceUtils {

    companion object AlertHelper {

        fun getSharedPreference(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)

        /** The store chosen, by default the shop's first store. */
        fun getStoreId(context: Context): String = getSharedPreference(context, "configurationPreference").getString("storeId", "1")!!

        /** The currency chosen; "" is the store's base currency. */
        fun getCurrencyCode(context: Context): String = getSharedPreference(context, "configurationPreference").getString("currencyCode", "")!!

        /** The signed-in customer's token; "" for a guest. */
        fun getCustomerToken(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerToken", "")!!

        fun getEditor(context: Context, name: String): SharedPreferences.Editor = getSharedPreference(context, name).edit()

        /** The website of the store chosen, by default the shop's first. */
        fun getWebsiteId(context: Context): String = getSharedPreference(context, "configurationPreference").getString("websiteId", "1")!!

        /** The signed-in customer's cart (quote) id; 0 when there is none. */
        fun getQuoteId(context: Context): Int = getSharedPreference(context, "customerPreference").getInt("quoteId", 0)

        /** The device's push token; "" until one was received. */
        fun getDeviceToken(context: Context): String = getSharedPreference(context, "configurationPreference").getString("fcmToken", "")!!

        fun isLoggedIn(context: Context): Boolean = getCustomerToken(context).isNotEmpty()

        fun getCustomerId(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerId", "")!!

        /** How product lists show: 1 as a list, 2 as a grid (the default). */
        @JvmStatic
        fun getViewMode(context: Context): Int = getSharedPreference(context, "configurationPreference").getInt("viewMode", 2)

        /** Keeps how product lists show (see getViewMode). */
        @JvmStatic
        fun saveViewMode(context: Context, viewMode: Int) {
            getSharedPreference(context, "configurationPreference").edit().putInt("viewMode", viewMode).apply()
        }

        fun getSharedPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = getEditor(context, name)

        fun getPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = getEditor(context, name)

        /** Keeps the customer's address (as JSON) apart from the customer's preferences, which a log out clears. */
        fun saveCustomerAddress(context: Context, address: CustomerAddress) {
            getEditor(context, "customerAddress").putString("customerAddress", Gson().toJson(address)).apply()
        }

        /** A tablet: the smallest side is 600dp or more. */
        @JvmStatic
        fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

        /** Hides the soft keyboard from the activity's focused view. */
        fun hideKeyboard(activity: android.app.Activity) {
            val view = activity.currentFocus ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
