/*
 * Handles pull-to-refresh on the home screen. When a network is available it calls
 * loadHomePageData and leaves the refreshing indicator on. Otherwise it turns the indicator off at
 * once and shows the offline toast, because no load is started to end it.
 */
package app.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.store.main.R
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import com.lorvilia.mobikul.activities.HomeActivity

class HomeRefreshListener(private val activity: HomeActivity) : SwipeRefreshLayout.OnRefreshListener{

    override fun onRefresh() {
        when {
            NetworkUtils.isNetworkAvailable(activity) -> activity.loadHomePageData()
            else -> {
                val swipeRefreshLayout = activity.mContentViewBinding.refreshLayout
                swipeRefreshLayout.isRefreshing = false
                ToastHelper.showToast(activity,activity.getString(R.string.you_are_offline))
            }
        }
    }

}
