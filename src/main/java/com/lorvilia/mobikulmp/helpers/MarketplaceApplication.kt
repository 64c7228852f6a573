/*
 * Extends the base application with open factory methods for marketplace screen intents, so a
 * subclass can send them to other activities.
 */
package com.lorvilia.mobikulmp.helpers

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.activities.CatalogProductExtendedActivity

/**
 * The marketplace's application: adds the intents of the marketplace's screens.
 */
open class MarketplaceApplication : MobikulApplication() {

    /** A seller's product collection (extras sellerId, catalogTitle). */
    open fun getSellerCatalogIntent(context: Context): Intent = Intent(context, CatalogProductExtendedActivity::class.java)

    /**
     * Delegates to getSellerCatalogIntent, so overriding that one method changes both.
     */
    open fun sellerCatalogIntent(context: Context): Intent = getSellerCatalogIntent(context)
}
