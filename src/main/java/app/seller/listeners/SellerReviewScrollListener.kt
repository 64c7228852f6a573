/*
 * Reports the first visible review position to the activity each time the list's scroll state
 * changes.
 */
package app.seller.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikulmp.activities.SellerReviewActivity

class SellerReviewScrollListener(
        val activity: SellerReviewActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The cast needs a LinearLayoutManager; with no items the position is
        // RecyclerView.NO_POSITION.
        val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        activity.onReviewScrolled(firstVisibleItem)
    }

}
