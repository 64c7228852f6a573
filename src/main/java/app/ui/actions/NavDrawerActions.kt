/*
 * Gives the navigation drawer's fixed rows their actions and, as a ShippingTimeListener, clears
 * the locally cached responses.
 */
package app.ui.actions

import app.ui.BaseFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * The handler of the drawer's fixed rows, and what a log out clears on the device.
 */
class NavDrawerActions(override val fragment: BaseFragment) : ShippingTimeListener {

    /** The drawer lies over the home screen: home is where it closes to. */
    fun onHomeClick() {
        (fragment.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }

    /** Forgets the responses cached for the customer who leaves. */
    override fun clearLocalState() {
        // With a null where-clause and null arguments, every row of the cache table is deleted.
        BaseActivity.mDataBaseHandler.writableDatabase.delete(BaseActivity.mDataBaseHandler.tableName, null, null)
    }
}
