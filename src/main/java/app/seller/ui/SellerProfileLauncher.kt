/*
 * Starts seller screens from any Context, passing the seller id and, under the catalogTitle key,
 * the store name.
 */
package app.seller.ui

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.lorvilia.mobikulmp.helpers.MarketplaceApplication

class SellerProfileLauncher(val context: Context) {
    fun openSellerProfile(sellerId: Int, storeName: String) {
        Intent(context, SellerProfileActivity::class.java).apply {
            putExtra("sellerId", sellerId)
            putExtra("catalogTitle", storeName)
            context.startActivity(this)
        }
    }

    /** The seller's product collection. */
    fun openSellerList(sellerId: Int, storeName: String) {
        (context.applicationContext as MarketplaceApplication).getSellerCatalogIntent(context).apply {
            // Uses the same extras keys as openSellerProfile on the intent the application
            // returns. The cast above throws ClassCastException unless the application is a
            // MarketplaceApplication.
            putExtra("sellerId", sellerId)
            putExtra("catalogTitle", storeName)
            context.startActivity(this)
        }
    }
}
