package app.ui.actions

import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Hands the home activity to the home binding's click handler.
 */
class HomeActivityHolder(@JvmField val activity: HomeActivity)
