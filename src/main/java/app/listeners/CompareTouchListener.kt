/*
 * Reports which compare row is being touched by passing its integer tag to onItemTouch. It returns
 * false so the row still handles the touch itself.
 */
package app.listeners

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.CompareProductsActivity

class CompareTouchListener(val activity: CompareProductsActivity) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val masterClass = (rv.tag as Int)
        CompareProductsActivity.onItemTouch(activity, masterClass)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
