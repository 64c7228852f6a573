/*
 * A dialog button handler that closes the dialog and then asks ReviewDetailsActivity to retry
 * loading.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.ReviewDetailsActivity

class ReviewDetailsRetryClickListener(private val activity: ReviewDetailsActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        ReviewDetailsActivity.retry(activity)
    }
}
