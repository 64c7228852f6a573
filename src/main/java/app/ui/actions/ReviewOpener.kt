/*
 * Opens the my-review list screen, starting it from the clicked view's own context.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.MyReviewListActivity

class ReviewOpener {
    fun openMyReviews(view: View) {
        view.context.startActivity(Intent(view.context, MyReviewListActivity::class.java))
    }
}
