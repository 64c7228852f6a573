/*
 * Keeps the compare rows scrolling together. Only the row whose tag matches the activity's compare
 * tag passes its scroll delta on to the other rows.
 */
package app.listeners

import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.CompareProductsActivity

class CompareScrollListener(val activity : CompareProductsActivity) : RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val masterClass = (recyclerView.tag as Int)
        // only the row being touched drives the scrolling of all other rows
        if (masterClass == CompareProductsActivity.getCompareTag(activity)) {
            // Rows tagged 0 to attribute count plus one must exist in compareContainer; e.g. 3
            // attributes give tags 0 to 4. Rows moved here fail the tag check, so they do not pass
            // the scroll on again.
            for (i in 0 until (activity.mContentViewBinding.compareList!!.attributeValueList.size + 2)) {
                if (i != masterClass) {
                    activity.mContentViewBinding.compareContainer.findViewWithTag<RecyclerView>(i).scrollBy(dx, dy)
                }
            }
        }
    }
}
