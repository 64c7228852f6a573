/*
 * Click handler for leaf store rows. If the tapped store is not the current one, it closes the
 * home drawer, saves the store's id, code and name, and then calls LocaleUtils.restartApp with the
 * fragment's context.
 */
package app.adapters

import android.view.View
import app.checkout.DeviceUtils
import app.checkout.LocaleUtils
import app.store.model.StoreData
import com.lorvilia.mobikul.activities.HomeActivity

class StoreSwitchListener(val adapter: NavDrawerStoresAdapter, val storeGroup: StoreData, val holder: NavDrawerStoresAdapter.NavDrawerStoreHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Tapping the store already in use does nothing. The fragment must be attached, because
        // context!! throws otherwise, and its context must be a HomeActivity for the drawer cast
        // below to succeed.
        val currentStoreId = DeviceUtils.AlertHelper.getCurrentStoreId(adapter.fragment.context!!)
        // Save the selected store and restart the app when it differs from the current one
        if (currentStoreId != storeGroup.id) {

            (adapter.fragment.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
            adapter.expandedPosition = holder.adapterPosition
            DeviceUtils.AlertHelper.saveStoreId(adapter.fragment.context!!, storeGroup.id)
            DeviceUtils.AlertHelper.saveStoreCode(adapter.fragment.context!!, storeGroup.code)
            DeviceUtils.AlertHelper.saveStoreName(adapter.fragment.context!!, storeGroup.name)
            LocaleUtils.restartApp(adapter.fragment.context!!)
            adapter.notifyDataSetChanged()
        }
    }
}
