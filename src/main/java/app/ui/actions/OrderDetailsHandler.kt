package app.ui.actions

import com.lorvilia.mobikul.activities.OrderDetailsActivity

/**
 * User-interaction handler for [OrderDetailsActivity].
 */
class OrderDetailsHandler(@JvmField val mContext: OrderDetailsActivity)
