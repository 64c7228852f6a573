/*
 * Switches the stored website, marks the app as not initialized and starts the splash screen;
 * picking the website already stored does nothing.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.checkout.DeviceUtils
import app.store.model.OptionPrice
import com.lorvilia.mobikul.activities.SplashScreenActivity

class WebsiteSwitcher {
    fun switchWebsite(view: View, item: OptionPrice) {
        if (DeviceUtils.AlertHelper.getWebsiteId(view.context) != item.id) {
            DeviceUtils.AlertHelper.setWebsiteId(view.context, item.id)
            DeviceUtils.AlertHelper.setWebsiteName(view.context, item.name)
            // The category id is reset to "0" together with the website; because "0" is not blank,
            // DashboardNavigator.showListFragment will still open a list for it.
            DeviceUtils.AlertHelper.setCategoryId(view.context, "0")
            DeviceUtils.AlertHelper.setInitialized(view.context, false)

            val intent = Intent(view.context, SplashScreenActivity::class.java)
            view.context.startActivity(intent)
        }
    }
}
