/*
 * Bundles the SellerDashboardActivity with its OrderStats, and @JvmField exposes both as plain
 * fields to Java callers.
 */
package app.seller.ui

import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import app.model.order.OrderStats

class SellerDashboardContext(activity: SellerDashboardActivity, data: OrderStats) {

    @JvmField
    val activity = activity

    @JvmField
    val data = data
}
