/*
 * Wraps four private SharedPreferences files: configurationPreference (store, website, currency,
 * view mode, shop switches), customerPreference (token, ids, cart id, profile images),
 * settingsPreference (notification choices) and customerAddress (the address as Gson JSON). Every
 * getter passes a default, so a key never written yields it, and every setter writes through
 * apply, which changes the in-memory values at once and the file later. Beside these it answers
 * questions about the screen and the system, and reads recent searches and the cached home page
 * from the local database BaseActivity holds.
 */
package app.checkout

import android.content.Context
import android.view.View
import android.content.SharedPreferences
import app.store.model.CategoryData
import com.google.gson.annotations.SerializedName
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import android.app.ActivityManager
import android.os.Build
import android.os.PowerManager
import app.checkout.model.CustomerAddress
import com.google.gson.Gson

/**
 * The device's settings: the store and currency chosen, and the signed-in customer.
 */
open class DeviceUtils {

    companion object AlertHelper {

        /**
         * MODE_PRIVATE keeps each file to this app; the platform hands back one shared instance
         * per name within the process, so all these helpers see the same values.
         */
        fun getSharedPreference(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)

        /** The store chosen, by default the shop's first store. */
        fun getStoreId(context: Context): String = getSharedPreference(context, "configurationPreference").getString("storeId", "1")!!

        /** The currency chosen; "" is the store's base currency. */
        fun getCurrencyCode(context: Context): String = getSharedPreference(context, "configurationPreference").getString("currencyCode", "")!!

        /** The signed-in customer's token; "" for a guest. */
        fun getCustomerToken(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerToken", "")!!

        /**
         * Every call starts a new editor; nothing it holds is kept until apply or commit is called
         * on that same editor.
         */
        fun getEditor(context: Context, name: String): SharedPreferences.Editor = getSharedPreference(context, name).edit()

        /** The website of the store chosen, by default the shop's first. */
        fun getWebsiteId(context: Context): String = getSharedPreference(context, "configurationPreference").getString("websiteId", "1")!!

        /** The signed-in customer's cart (quote) id; 0 when there is none. */
        fun getQuoteId(context: Context): Int = getSharedPreference(context, "customerPreference").getInt("quoteId", 0)

        /** The device's push token; "" until one was received. */
        fun getDeviceToken(context: Context): String = getSharedPreference(context, "configurationPreference").getString("fcmToken", "")!!

        /**
         * The key under which getRecentSearches reads the searches from the database; "" when no
         * customer id was stored.
         */
        fun getCustomerId(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerId", "")!!

        /** How product lists show: 1 as a list, 2 as a grid (the default). */
        @JvmStatic
        fun getViewMode(context: Context): Int = getSharedPreference(context, "configurationPreference").getInt("viewMode", 2)

        /** Keeps how product lists show (see getViewMode). */
        @JvmStatic
        fun saveViewMode(context: Context, viewMode: Int) {
            // apply returns at once, yet a getViewMode right after already sees the new mode.
            getSharedPreference(context, "configurationPreference").edit().putInt("viewMode", viewMode).apply()
        }

        /** The signed-in customer's recent searches, the newest first. */
        @JvmStatic
        fun getRecentSearches(context: Context): ArrayList<String> = BaseActivity.mDataBaseHandler.getSearches(getCustomerId(context))

        /** The categories of the home page last shown, for the search overlay's chips. */
        @JvmStatic
        fun getCategories(context: Context): ArrayList<CategoryData> {
            // The home page response cached under the key HomeActivity gives for this context; an
            // empty string means none is cached.
            val home = BaseActivity.mDataBaseHandler.getCachedResponse(HomeActivity.getHomePageKey(context))
            // Nothing cached gives an empty list without parsing; otherwise only the
            // featuredCategories array of the JSON is read, through SearchCategories.
            return if (home.isEmpty()) ArrayList() else BaseActivity.mGson.fromJson(home, SearchCategories::class.java).categories
        }

        /**
         * Same as getEditor, as is getPreferencesEditor below.
         */
        fun getSharedPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = getEditor(context, name)

        fun getPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = getEditor(context, name)

        /** Keeps the customer's address (as JSON) apart from the customer's preferences, which a log out clears. */
        fun saveCustomerAddress(context: Context, address: CustomerAddress) {
            // Each save writes the whole address as one JSON string, replacing the one before.
            getEditor(context, "customerAddress").putString("customerAddress", Gson().toJson(address)).apply()
        }

        /** A tablet: the smallest side is 600dp or more. */
        @JvmStatic
        fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

        /** Hides the soft keyboard from the activity's focused view. */
        fun hideKeyboard(activity: android.app.Activity) = ValidationUtils.helper.hideKeyboard(activity)

        /** Keeps the guest cart's id the server gave, which the cart requests send as quoteId. */
        fun updateCartId(context: Context, cartId: Int) {
            // Written to quoteId, the key getQuoteId reads, so the next cart request picks up this
            // cart.
            getEditor(context, "customerPreference").putInt("quoteId", cartId).apply()
        }

        /** The customer's address kept by saveCustomerAddress (an empty one when none is). */
        fun getCustomerAddress(context: Context): CustomerAddress =
            Gson().fromJson(getSharedPreference(context, "customerAddress").getString("customerAddress", null), CustomerAddress::class.java) ?: CustomerAddress()

        /** Puts the given (empty) address in place of the one kept, e.g. once a new account is made. */
        fun clearAddress(context: Context, address: CustomerAddress) = saveCustomerAddress(context, address)
        /**
         * False when never written, so a fresh install counts as a guest.
         */
        fun isLoggedIn(context: Context): Boolean = getSharedPreference(context, "customerPreference").getBoolean("loggedIn", false)

        fun getUserName(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerName", "")!!

        /** The id of the store chosen. */
        @JvmStatic
        fun getId(context: Context): String = getStoreId(context)

        /** The language of the store chosen. */
        @JvmStatic
        fun getLanguageCode(context: Context): String = getSharedPreference(context, "configurationPreference").getString("storeCode", "en")!!

        /** Whether the shop keeps wishlists; it does unless its configuration says not. */
        @JvmStatic
        fun isWishlistEnabled(context: Context): Boolean =
            getSharedPreference(context, "configurationPreference").getBoolean("wishlistEnabled", true)

        @JvmStatic
        fun setCurrencyCode(context: Context, code: String) {
            // Written straight to the key getCurrencyCode reads; nothing is reloaded here.
            getEditor(context, "configurationPreference").putString("currencyCode", code).apply()
        }

        @JvmStatic
        fun setCurrencyId(context: Context, id: String) {
            // Kept under currencyId beside the code setCurrencyCode writes; the two keys are
            // written by separate calls.
            getEditor(context, "configurationPreference").putString("currencyId", id).apply()
        }

        /** Whether the app has loaded the configuration of the store and currency chosen. */
        @JvmStatic
        fun setInitialized(context: Context, initialized: Boolean) {
            // LocaleUtils.restartApp sets this to false before restarting, so the configuration is
            // loaded anew.
            getEditor(context, "configurationPreference").putBoolean("initialized", initialized).apply()
        }

        /**
         * Another name for getStoreId, as getId is.
         */
        @JvmStatic
        fun getCurrentStoreId(context: Context): String = getStoreId(context)

        @JvmStatic
        fun saveStoreId(context: Context, id: String) {
            // Same key getStoreId reads; the store's code, name and website are saved by their own
            // calls below.
            getEditor(context, "configurationPreference").putString("storeId", id).apply()
        }

        @JvmStatic
        fun saveStoreCode(context: Context, code: String) {
            // The storeCode key is what getLanguageCode returns, which defaults to "en".
            getEditor(context, "configurationPreference").putString("storeCode", code).apply()
        }

        @JvmStatic
        fun saveStoreName(context: Context, name: String) {
            getEditor(context, "configurationPreference").putString("storeName", name).apply()
        }

        @JvmStatic
        fun setWebsiteId(context: Context, id: String) {
            // Read back by getWebsiteId, which defaults to "1".
            getEditor(context, "configurationPreference").putString("websiteId", id).apply()
        }

        @JvmStatic
        fun setWebsiteName(context: Context, name: String) {
            getEditor(context, "configurationPreference").putString("websiteName", name).apply()
        }

        /** The category the catalog starts from; "0" is the root. */
        @JvmStatic
        fun setCategoryId(context: Context, id: String) {
            // Read back by getCategoryId, which gives "" when nothing was stored.
            getEditor(context, "configurationPreference").putString("categoryId", id).apply()
        }

        /**
         * Public form of getSharedPreference for Java callers.
         */
        @JvmStatic
        fun getSharedPreferences(context: Context, name: String): SharedPreferences = getSharedPreference(context, name)

        /** Whether the customer wants the shop's notifications at all. */
        @JvmStatic
        fun isNotificationsEnabled(context: Context): Boolean = getSharedPreference(context, "settingsPreference").getBoolean("allNotifications", true)

        /** Whether the customer wants notifications of offers. */
        @JvmStatic
        fun isSoundEnabled(context: Context): Boolean = getSharedPreference(context, "settingsPreference").getBoolean("offersNotifications", true)

        /** Whether the customer wants notifications of orders. */
        @JvmStatic
        fun isVibrateEnabled(context: Context): Boolean = getSharedPreference(context, "settingsPreference").getBoolean("ordersNotifications", true)

        /** Whether the system holds back the app's work in the background. */
        @JvmStatic
        fun isBackgroundRestricted(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted

        /**
         * Before Android 6 there is no battery optimization, so false; from there on true unless
         * the user exempted this package.
         */
        @JvmStatic
        fun isBatteryOptimized(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

        @JvmStatic
        fun setAbandonedCartNotificationsEnabled(context: Context, enabled: Boolean) {
            // Written under abandonedCartNotifications; setAbandonedCartChannelEnabled writes the
            // same key.
            getEditor(context, "settingsPreference").putBoolean("abandonedCartNotifications", enabled).apply()
        }

        @JvmStatic
        fun setOrdersChannelEnabled(context: Context, enabled: Boolean) {
            // Same key isVibrateEnabled reads.
            getEditor(context, "settingsPreference").putBoolean("ordersNotifications", enabled).apply()
        }

        @JvmStatic
        fun setOffersChannelEnabled(context: Context, enabled: Boolean) {
            // Same key isSoundEnabled reads.
            getEditor(context, "settingsPreference").putBoolean("offersNotifications", enabled).apply()
        }

        /** A channel the user turned off turns its reminders off too. */
        @JvmStatic
        fun setAbandonedCartChannelEnabled(context: Context, enabled: Boolean) = setAbandonedCartNotificationsEnabled(context, enabled)

        /** Whether a list's items offer their buying actions (quantity, to the cart); they do unless the configuration says not. */
        @JvmStatic
        fun isActionsEnabled(context: Context): Boolean =
            getSharedPreference(context, "configurationPreference").getBoolean("actionsEnabled", true)

        /** Hides the soft keyboard that the view holds. */
        @JvmStatic
        fun hideKeyboard(context: Context, view: View) = ValidationUtils.helper.hideKeyboard(view)

        /** The device's own id, and the app's version name: the cache keys of forms that depend on neither store nor customer. */
        fun getDeviceId(context: Context): String =
            android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""

        /**
         * Reads this app's own package info; a null versionName gives "".
         */
        fun getVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

        /** A wide screen: 720dp across or more, room for a list tile's cart button. */
        @JvmStatic
        fun isWideScreen(context: Context): Boolean = context.resources.configuration.screenWidthDp >= 720

        /** Shows the string resId in a dialog with an OK button. */
        @JvmStatic
        fun showAlert(context: Context, resId: Int) {
            // A null listener on OK just closes the dialog; the builder shows it at once.
            androidx.appcompat.app.AlertDialog.Builder(context).setMessage(resId).setPositiveButton(android.R.string.ok, null).show()
        }

        /** A large screen (the configuration's size class large or more). */
        @JvmStatic
        fun isLargeScreen(context: Context): Boolean =
            (context.resources.configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >=
                android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE

        /** The screen is wider than high. */
        @JvmStatic
        fun isLandscape(context: Context): Boolean =
            context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        /** The category id setCategoryId stored; "" when none was. */
        fun getCategoryId(context: Context): String = getSharedPreference(context, "configurationPreference").getString("categoryId", "")!!

        /**
         * "" when no email was stored.
         */
        fun getCustomerEmail(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerEmail", "")!!

        /**
         * "" until setProfileImageUrl stores one.
         */
        fun getProfileImageUrl(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerImageUrl", "")!!

        fun setProfileImageUrl(context: Context, url: String) {
            // Read back by getProfileImageUrl; the banner image uses its own pair of keys below.
            getEditor(context, "customerPreference").putString("customerImageUrl", url).apply()
        }

        /**
         * "" until setBannerImageUrl stores one.
         */
        fun getBannerImageUrl(context: Context): String = getSharedPreference(context, "customerPreference").getString("customerBannerUrl", "")!!

        fun setBannerImageUrl(context: Context, url: String) {
            // Read back by getBannerImageUrl.
            getEditor(context, "customerPreference").putString("customerBannerUrl", url).apply()
        }
        /** The app asks for storage access (its manifest names it), so images may be picked from the device. */
        @JvmStatic
        fun hasStoragePermission(context: Context): Boolean =
            context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.contains(android.Manifest.permission.READ_EXTERNAL_STORAGE) == true
    }

    /** The settings the bindings show. */
    object Settings {

        /** The currency chosen, by default the store's base currency. */
        @JvmStatic
        fun getCurrencyCode(context: Context): String = DeviceUtils.getCurrencyCode(context)

        /** The code of the store chosen. */
        @JvmStatic
        fun getCode(context: Context): String = DeviceUtils.getLanguageCode(context)
    }

    /** The categories of a home page. */
    class SearchCategories {
        /**
         * Maps the JSON key featuredCategories onto categories; when the key is missing, the empty
         * list the field starts with stays.
         */
        @SerializedName("featuredCategories")
        var categories = ArrayList<CategoryData>()
    }
}
