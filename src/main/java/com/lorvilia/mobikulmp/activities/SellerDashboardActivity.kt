package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The seller's dashboard (bare: its sales figures come with the seller area).
 */
open class SellerDashboardActivity : BaseActivity()
