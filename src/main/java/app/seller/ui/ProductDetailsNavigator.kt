/*
 * Opens seller views from ProductDetailsActivity: either a SupplierMessageFragment dialog for a
 * seller, or the seller store activity whose intent comes from MobikulApplication.
 */
package app.seller.ui

import app.seller.fragment.SupplierMessageFragment
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class ProductDetailsNavigator(val activity: ProductDetailsActivity) {

    fun showSellerFragment(sellerId: String) {
        val sellerMessageFragment = SupplierMessageFragment.newInstance(sellerId)
        sellerMessageFragment.show(activity.supportFragmentManager, sellerMessageFragment.tag)
    }

    fun openSellerStore(sellerId: String, shopTitle: String) {
        val intent = (activity.applicationContext as MobikulApplication).getSellerStoreIntent(activity)
        // sellerId must parse as an integer, since toInt throws NumberFormatException otherwise.
        // The extras are skipped if the application returns a null intent.
        intent?.putExtra("sellerId", sellerId.toInt())
        intent?.putExtra("sellerTitle", shopTitle)
        activity.startActivity(intent)
    }
}
