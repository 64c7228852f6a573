/*
 * Opens the store policy and contact seller screens for a PoliciesFragment. Each screen is started
 * through the fragment's own startActivity.
 */
package app.seller.ui

import android.content.Intent
import app.seller.fragment.PoliciesFragment
import com.lorvilia.mobikulmp.activities.ContactSellerActivity
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.lorvilia.mobikulmp.activities.StorePolicyActivity

class SellerProfileNavigator(val fragment: PoliciesFragment) {

    /** The menu's fragment, as the menu's binding names it. */
    val mSellerProfileMoreMenuFragment: PoliciesFragment
        get() = fragment

    fun showPolicy(title: String, text: String?) {
        openStorePolicy(title, text)
    }

    /** The menu's last row: write to the seller. */
    fun onLastMenuItemClick() {
        openContactSeller()
    }

    fun openStorePolicy(title: String, storePolicy: String?) {
        val intent = Intent(fragment.context, StorePolicyActivity::class.java)
        // The policy text may be null. The title and text travel as the store_policy_title and
        // store_policy extras.
        intent.putExtra("store_policy", storePolicy)
        intent.putExtra("store_policy_title", title)
        fragment.startActivity(intent)
    }

    fun openContactSeller() {
        val intent = Intent(fragment.context, ContactSellerActivity::class.java)
        // The host activity must be a SellerProfileActivity, or this cast throws. Every contact
        // started from here sends productId 0.
        intent.putExtra("sellerId", (fragment.activity as SellerProfileActivity).sellerId)
        intent.putExtra("productId", 0)
        fragment.startActivity(intent)
    }
}
