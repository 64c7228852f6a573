/*
 * When a finger lifts or a touch is cancelled, removes the presenter's pending runnable from its
 * handler. It returns false, so the view still handles the event.
 */
package app.ui.actions

import android.view.MotionEvent
import android.view.View

class ProductTouchListener(private val target: ProductDetailsPresenter) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            target.handler.removeCallbacks(target.runnable)
        }
        return false
    }
}
