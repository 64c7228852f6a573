/*
 * Shows the dashboard title in the collapsing toolbar only while the app bar is fully collapsed,
 * and blanks it otherwise. titleShown makes the blanking happen once per expansion instead of on
 * every callback.
 */
package app.listeners

import com.google.android.material.appbar.AppBarLayout
import app.databinding.StringResourceIds
import com.lorvilia.mobikul.activities.DashboardActivity

class AppBarOffsetListener(val activity: DashboardActivity) : AppBarLayout.OnOffsetChangedListener {
    var titleShown = false
    /**
     * -1 means not read yet; the range is read from the layout on the first callback and kept for
     * all later ones.
     */
    var scrollRange = -1


    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }
        // show the title only while the toolbar is fully collapsed
        if (scrollRange + verticalOffset == 0) {
            // The offset is 0 when expanded and falls to minus the range when collapsed, e.g.
            // range 300 with offset -300 sums to 0.
            activity.mContentViewBinding.collapsingToolbar.title = activity.resources.getString(StringResourceIds.dashboard)
            titleShown = true
        } else if (titleShown) {
            activity.mContentViewBinding.collapsingToolbar.title = " "
            titleShown = false
        }
    }
}
