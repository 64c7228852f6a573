/*
 * When a view property animation ends, hides the view, restores full alpha and turns drawing cache
 * off; a cancel turns the cache on instead.
 */
package app.checkout

import android.view.View

class ViewAnimationListener : androidx.core.view.ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {
    }

    override fun onAnimationEnd(view: View) {
        view.visibility = View.GONE
        view.alpha = 1f
        view.isDrawingCacheEnabled = false
    }

    override fun onAnimationCancel(view: View) {
        view.isDrawingCacheEnabled = true
    }
}
