/*
 * Drives the advanced search button's visibility from the NestedScrollView's scroll events, fading
 * it and sliding it down by its own height, or fading it back into place.
 */
package app.listeners

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import com.lorvilia.mobikul.activities.AdvancedSearchActivity

internal class SearchButtonScrollListener(private val activity: AdvancedSearchActivity) : NestedScrollView.OnScrollChangeListener {

    // Hides the search button while scrolling down above the bottom area, shows it otherwise
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The button hides when the scroll did not move up and the view is still more than 100 px
        // above the bottom. With content 2000 tall in an 800 tall view, any scrollY up to 1100
        // hides it.
        if (scrollY - oldScrollY >= 0 && scrollY <= activity.mContentViewBinding.scrollView.getChildAt(0).height - activity.mContentViewBinding.scrollView.height - 100)
            activity.mContentViewBinding.advancedSearchText.animate().alpha(0f).translationY(activity.mContentViewBinding.advancedSearchText.height.toFloat()).interpolator = AccelerateInterpolator(1.4f)
        else activity.mContentViewBinding.advancedSearchText.animate().alpha(1f).translationY(0f).interpolator = DecelerateInterpolator(1.4f)
    }
}
