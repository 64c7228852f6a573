/*
 * Routes actions from SellerListActivity. The dashboard action picks a destination from the login
 * state and the seller flags in CustomerPrefs. The search action hides the keyboard, then filters
 * and refreshes the list using the search box text.
 */
package app.seller.ui

import android.content.Intent
import android.widget.Toast
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.util.CustomerPrefs
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import com.lorvilia.mobikulmp.activities.SellerListActivity

class SellerListNavigator(val activity: SellerListActivity) {

    fun routeToSellerDashboard() {
        if (DeviceUtils.AlertHelper.isLoggedIn(activity)) {
            // For a logged-in user the branches are checked in order: a pending seller gets a long
            // toast, a seller opens the dashboard, and anyone else opens the become-seller screen.
            // Pending is checked first, so it wins even if isSeller is also true.
            when {
                CustomerPrefs.isPendingSeller(activity) -> {
                    ToastHelper.showToast(activity, activity.getString(R.string.nav_seller_pending_status), Toast.LENGTH_LONG)
                }
                CustomerPrefs.isSeller(activity) -> {
                    activity.startActivity(Intent(activity, SellerDashboardActivity::class.java))
                }
                else -> {
                    activity.startActivity(Intent(activity, BecomeSellerActivity::class.java))
                }
            }
        } else {
            // A user who is not logged in goes to the login screen with loginOrRegisterPage set to
            // 2 and request code 1001, which the activity's result handler can match.
            activity.startActivityForResult(
                    Intent(activity, LoginAndSignUpActivity::class.java).apply {
                        putExtra("loginOrRegisterPage", 2)
                    },
                    1001)
        }
    }

    fun searchSellers() {
        DeviceUtils.hideKeyboard(activity)
        activity.filterSellers(activity.mContentViewBinding.searchEdit.text.toString())
        activity.refreshSellers()
    }

}
