/*
 * Only holds a SellerOrderDetailsActivity, exposed to Java as a plain field.
 */
package app.seller.ui

import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

class SellerOrderHolder(@JvmField val activity: SellerOrderDetailsActivity) {
}
