/*
 * Retry button handler for a home dialog: it dismisses the dialog, turns the refreshing indicator
 * on and reloads the home page data.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.HomeActivity

class HomeRetryDialogListener(private val activity : HomeActivity) : DialogInterface.OnClickListener{

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        val swipeRefreshLayout = activity.mContentViewBinding.refreshLayout
        swipeRefreshLayout.isRefreshing = true
        activity.loadHomePageData()
    }

}
