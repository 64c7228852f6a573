/*
 * Dialog handler run after a review is deleted: it dismisses the dialog, lowers the stored review
 * count by one through MyReviewListActivity, and reloads the reviews.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.MyReviewListActivity

internal class ReviewDeleteListener(

        private val activity: MyReviewListActivity

) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        MyReviewListActivity.setReviewCount(activity, MyReviewListActivity.getReviewCount(activity) - 1)
        MyReviewListActivity.loadReviews(activity)
    }
}
