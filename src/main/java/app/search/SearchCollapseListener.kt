/*
 * Completes closing the search view when its collapse animation ends: it marks search as not open,
 * hides both the search and root layouts, and shows the activity's action bar again.
 */
package app.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity

class SearchCollapseListener(private val owner: MaterialSearchView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        owner.applySearchOpen(false)
        owner.mBinding.searchLayout.visibility = View.GONE
        owner.mBinding.rootLayout.visibility = View.GONE

        // The owner's context must be a BaseActivity, or this cast throws.
        val actionBar: androidx.appcompat.app.ActionBar? = (owner.mContext as BaseActivity).supportActionBar
        actionBar?.show()
    }
}
