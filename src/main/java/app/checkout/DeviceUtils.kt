package app.checkout

import android.content.Context
import android.content.SharedPreferences
import app.checkout.model.CustomerAddress
import com.google.gson.Gson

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

        fun getEditor(context: Context, name: String): SharedPreferences.Editor = getSharedPreference(context, name).edit()

        fun isLoggedIn(context: Context): Boolean = getSharedPreference(context, "customerPreference").getBoolean("loggedIn", false)

        fun getUserName(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerName", "")!!

        /** The language of the store chosen. */
        fun getLanguageCode(context: Context): String = getSharedPreference(context, "configurationPreference").getString("storeCode", "en")!!
    }

    /** The device's settings as the screens change them. */
    object AlertHelper {

        @JvmStatic
        fun isLoggedIn(context: Context): Boolean = DeviceUtils.isLoggedIn(context)

        /** Whether the shop keeps wishlists; it does unless its configuration says not. */
        @JvmStatic
        fun isWishlistEnabled(context: Context): Boolean =
            getSharedPreference(context, "configurationPreference").getBoolean("wishlistEnabled", true)

        @JvmStatic
        fun getPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = getEditor(context, name)

        /** Keeps the customer's address, which a checkout fills in. */
        @JvmStatic
        fun saveCustomerAddress(context: Context, address: CustomerAddress) {
            getEditor(context, "customerPreference").putString("customerAddress", Gson().toJson(address)).apply()
        }
    }
}
