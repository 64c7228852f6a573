/*
 * Switches the stored currency, marks the app as not initialized and starts the splash screen.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.checkout.DeviceUtils
import app.store.model.Currency
import com.lorvilia.mobikul.activities.SplashScreenActivity

class CurrencySwitcher {
    fun switchCurrency(view: View, item: Currency) {
        // Picking the currency whose code is already stored does nothing: nothing is saved and no
        // screen starts.
        if (DeviceUtils.AlertHelper.getCurrencyCode(view.context) != item.code) {
            DeviceUtils.AlertHelper.setCurrencyId(view.context, item.id)
            DeviceUtils.AlertHelper.setCurrencyCode(view.context, item.code)
            DeviceUtils.AlertHelper.setInitialized(view.context, false)

            val intent = Intent(view.context, SplashScreenActivity::class.java)
            view.context.startActivity(intent)
        }
    }
}
