package app.seller.listeners

import com.google.android.material.appbar.AppBarLayout
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

class SellerProfileOffsetListener(val activity: SellerProfileActivity) : AppBarLayout.OnOffsetChangedListener {
    /**
     * -1 means the range has not been read from the bar yet.
     */
    private var totalScrollRange = -1

    /**
     * Tracks the title so it is reset only once per collapse or expand.
     */
    private var titleShown = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        // Initialise the total scroll range, if it hasn't already been set
        if (totalScrollRange == -1) {
            // Read once and cached; later changes to the bar's scroll range are not picked up.
            totalScrollRange = appBarLayout.totalScrollRange
        }

        // If we have a small enough scroll range, we have scrolled all of the way up.
        if (totalScrollRange + verticalOffset == 0) {
            activity.mContentViewBinding.collapsingToolbar.title = activity.titleText

            titleShown = true

        }
        // Otherwise, if the title is still shown, clear it
        else if (titleShown) {
            // A single space, not empty text, is set while expanded.
            activity.mContentViewBinding.collapsingToolbar.title = " "
            titleShown = false
        }
    }

}
