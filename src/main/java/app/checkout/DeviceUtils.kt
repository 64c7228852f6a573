package app.checkout

import android.content.Context
import android.content.SharedPreferences
import app.store.model.CategoryData
import com.google.gson.annotations.SerializedName
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity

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

        @JvmStatic
        fun isLoggedIn(context: Context): Boolean = getCustomerToken(context).isNotEmpty()

        @JvmStatic
        fun getCustomerId(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerId", "")!!

        /** The store's language, by default English. */
        @JvmStatic
        fun getLanguageCode(context: Context): String = getSharedPreference(context, "configurationPreference").getString("storeCode", "en")!!

        /** The signed-in customer's recent searches, the newest first. */
        @JvmStatic
        fun getRecentSearches(context: Context): ArrayList<String> = BaseActivity.mDataBaseHandler.getSearches(getCustomerId(context))

        /** The categories of the home page last shown, for the search overlay's chips. */
        @JvmStatic
        fun getCategories(context: Context): ArrayList<CategoryData> {
            val home = BaseActivity.mDataBaseHandler.getCachedResponse(HomeActivity.getHomePageKey(context))
            return if (home.isEmpty()) ArrayList() else BaseActivity.mGson.fromJson(home, SearchCategories::class.java).categories
        }
    }

    /** The categories of a home page. */
    class SearchCategories {
        @SerializedName("featuredCategories")
        var categories = ArrayList<CategoryData>()
    }
}
