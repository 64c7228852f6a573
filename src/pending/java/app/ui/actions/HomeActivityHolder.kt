package app.ui.actions

import com.lorvilia.mobikul.activities.HomeActivity

/**
 * The activity is private and unread here; the holder only keeps it referenced.
 */
class HomeActivityHolder(private val mContext: HomeActivity)
