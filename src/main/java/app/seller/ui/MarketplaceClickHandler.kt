/*
 * Holds click handlers that each take the clicked View and use its context to open a marketplace
 * screen or the supplier sign-in sheet. It keeps no state, so one instance can serve many views.
 */
package app.seller.ui

import android.content.Intent
import android.view.View
import app.supplier.ui.SupplierSignInSheetFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity
import com.lorvilia.mobikulmpb2b.activities.SupplierRegistrationActivity

class MarketplaceClickHandler {

    /**
     * Starts MarketplaceLandingActivity from whatever context the clicked view belongs to.
     */
    fun openMarketplace(view: View) {
        view.context.startActivity(
            Intent(
                view.context,
                MarketplaceLandingActivity::class.java
            )
        )
    }

    /**
     * Shows a SupplierSignInSheetFragment on the hosting activity's fragment manager. The view's
     * context must be a BaseActivity or the cast throws, and a fragment that has not yet been
     * added has a null tag.
     */
    fun showFilterDialog(view: View) {
        val sheetFragment = SupplierSignInSheetFragment()
        sheetFragment.show((view.context as BaseActivity).supportFragmentManager, sheetFragment.tag)
    }

    /**
     * Starts SupplierRegistrationActivity from the clicked view's context.
     */
    fun openSupplierRegistration(view: View) {
        view.context.startActivity(
            Intent(
                view.context,
                SupplierRegistrationActivity::class.java
            )
        )
    }
}
