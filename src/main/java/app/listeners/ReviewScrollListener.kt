/*
 * Pages in more reviews when scrolling of the list settles near the end of the loaded reviews,
 * reading all list state through getBinding.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyReviewListActivity

internal class ReviewScrollListener(

        private val activity: MyReviewListActivity

) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Load the next page when close to the end of the list
        if (!MyReviewListActivity.getBinding(activity).mLoading!! && MyReviewListActivity.getBinding(activity).mItem!!.reviewList.size < MyReviewListActivity.getBinding(activity).mItem!!.totalCount && lastCompletelyVisibleItemPosition > MyReviewListActivity.getBinding(activity).mItem!!.reviewList.size - 3) {
            // Reached only while mLoading is false, fewer reviews are loaded than totalCount, and
            // the last fully visible position exceeds size minus 3. With 15 of 40 loaded, position
            // 13 loads more and 12 does not.
            MyReviewListActivity.loadReviews(activity)
        }
    }
}
