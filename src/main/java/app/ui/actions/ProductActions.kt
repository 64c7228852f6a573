/*
 * Opens a seller's profile from a seller search card by handing the seller id and shop title to
 * SellerProfileLauncher.
 */
package app.ui.actions

import android.content.Context
import app.seller.ui.SellerProfileLauncher

/** What a seller card of the seller search offers: opening that seller's profile. */
class ProductActions(val context: Context) {

    fun openSeller(sellerId: Int, shopTitle: String) {
        SellerProfileLauncher(context).openSellerProfile(sellerId, shopTitle)
    }
}
