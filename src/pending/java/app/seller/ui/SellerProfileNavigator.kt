package app.seller.ui

import android.content.Intent
import app.seller.fragment.PoliciesFragment
import com.lorvilia.mobikulmp.activities.ContactSellerActivity
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.lorvilia.mobikulmp.activities.StorePolicyActivity

class SellerProfileNavigator(val fragment: PoliciesFragment) {

    /**
     * storePolicy may be null and is passed on as-is.
     */
    fun openStorePolicy(title: String, storePolicy: String?) {
        val intent = Intent(fragment.context, StorePolicyActivity::class.java)
        intent.putExtra("store_policy", storePolicy)
        intent.putExtra("store_policy_title", title)
        fragment.startActivity(intent)
    }

    fun openContactSeller() {
        val intent = Intent(fragment.context, ContactSellerActivity::class.java)
        // The host activity must be a SellerProfileActivity. In any other host this cast throws
        // ClassCastException.
        intent.putExtra("sellerId", (fragment.activity as SellerProfileActivity).sellerId)
        intent.putExtra("productId", 0)
        fragment.startActivity(intent)
    }
}
