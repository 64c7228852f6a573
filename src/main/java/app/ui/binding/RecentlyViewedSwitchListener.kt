/*
 * Pushes the settings switch's checked state back into its handler each time the user toggles it.
 */
package app.ui.binding

import androidx.databinding.InverseBindingListener
import app.checkout.DeviceUtils
import com.lorvilia.mobikul.activities.HomeActivity

// Two-way binding callback of the recently viewed switch: stores the new state and refreshes the home screen.
open class RecentlyViewedSwitchListener constructor(val fragment: FragmentSettingsBottomSheetBinding) : InverseBindingListener {
    /**
     * Nothing is stored when the handler is null, and context!! throws if the fragment has no
     * context. apply writes the preference asynchronously, and the refresh runs only when that
     * context is a HomeActivity.
     */
    override fun onChange() {
        val checked = FragmentSettingsBottomSheetBinding.getRecentlyViewedSwitch(fragment).isChecked
        val handler = fragment.mHandler
        if (handler != null) {
            handler.recentlyViewedEnabled = checked
            val context = handler.mFragmentContext.context!!
            DeviceUtils.getSharedPreferencesEditor(context, "settingsPreference")
                .putBoolean("recentlyViewedProducts", handler.recentlyViewedEnabled)
                .apply()
            if (handler.mFragmentContext.context is HomeActivity) {
                (handler.mFragmentContext.context as HomeActivity).refreshRecentlyViewedProducts()
            }
        }
    }
}
