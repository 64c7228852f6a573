/*
 * Decides what a tap on the seller entry of the marketplace landing screen does, using the login
 * and seller flags read when the call is made. Each branch shows one toast or starts one activity.
 */
package app.seller.ui

import android.content.Intent
import android.widget.Toast
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity
import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.util.CustomerPrefs

/**
 * Opens the seller area depending on the current user:
 * - guest: open login, returning with request code 1001
 * - customer (not seller): open [BecomeSellerActivity]
 * - pending seller: show the pending status toast
 * - seller: open [SellerDashboardActivity]
 */
class SellerSectionLauncher(val activity: MarketplaceLandingActivity) {

    fun openSellerSection() {
        if (DeviceUtils.AlertHelper.isLoggedIn(activity)) {
            when {
                // The pending check comes first, so a user marked both pending and seller gets the
                // toast, not the dashboard.
                CustomerPrefs.isPendingSeller(activity) -> ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.nav_seller_pending_status),
                    Toast.LENGTH_LONG
                )
                CustomerPrefs.isSeller(activity) -> activity.startActivity(
                    Intent(
                        activity,
                        SellerDashboardActivity::class.java
                    )
                )
                else -> activity.startActivity(Intent(activity, BecomeSellerActivity::class.java))
            }
        } else {
            val intent =
                Intent(activity, LoginAndSignUpActivity::class.java).apply {
                    // LoginAndSignUpActivity reads the loginOrRegisterPage extra, here set to 2.
                    putExtra("loginOrRegisterPage", 2)
                }
            // Because the activity is started for a result, MarketplaceLandingActivity's result
            // callback runs with request code 1001 when the login screen returns.
            activity.startActivityForResult(
                intent,
                1001
            )
        }
    }
}
