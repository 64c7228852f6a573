package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The seller's add/edit product form (bare: its form comes with the rest of the seller's product jobs).
 */
open class SellerAddProductActivity : BaseActivity()
