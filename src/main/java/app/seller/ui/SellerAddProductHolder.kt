/*
 * Wraps a SellerAddProductActivity so other helpers can reach it through one reference.
 */
package app.seller.ui

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SellerAddProductHolder(val activity: SellerAddProductActivity)
