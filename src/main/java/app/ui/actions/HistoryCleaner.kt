/*
 * Backs the history actions of the notification settings sheet. On construction it reads the
 * recently viewed switch once from the settingsPreference preferences, defaulting to true, and
 * needs the sheet's context at that point. Its two methods clear stored searches or recently
 * viewed products through the activity's database handler and confirm with a toast.
 */
package app.ui.actions

import app.databinding.StringResourceIds
import app.ui.NotificationSettingsSheet
import app.checkout.ToastHelper
import app.checkout.DeviceUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity

class HistoryCleaner(var mFragmentContext: NotificationSettingsSheet)
{
    /** The recently viewed switch: whether home shows the products seen last. */
    var recentlyViewedEnabled: Boolean = DeviceUtils.getSharedPreference(mFragmentContext.context!!, "settingsPreference")
        .getBoolean("recentlyViewedProducts", true)

    fun clearSearchHistory()
    {
        val databaseHandler =
            BaseActivity.getDatabaseHandler();
        // This clears the searches through the handler's own method, whereas clearRecentlyViewed
        // deletes rows directly.
        databaseHandler.clearRecentSearches()
        ToastHelper.showToast(mFragmentContext.context!!, mFragmentContext.context!!
            .getString(StringResourceIds.recently_search_history_cleared))

    }
    fun clearRecentlyViewed()
    {
        val databaseHandler =
            BaseActivity.getDatabaseHandler();
        // This deletes every row of the table named by the handler with raw SQL; there is no
        // filter, so all recently viewed entries go.
        databaseHandler.writableDatabase.execSQL("DELETE FROM ${databaseHandler.recentlyViewedTable}")
        ToastHelper.showToast(mFragmentContext.context!!, mFragmentContext.context!!
            .getString(StringResourceIds.recently_viewed_product_data_cleared))
        // Only a HomeActivity host refreshes its recently viewed list; any other host just has its
        // table emptied.
        if (mFragmentContext.context is HomeActivity) {
            (mFragmentContext.context as HomeActivity).refreshRecentlyViewedProducts()
        }

    }
}
