/*
 * Runs after a review is deleted: it closes the dialog, sets has-data to true, lowers the
 * activity's review count by one and reloads.
 */
package app.seller.listeners

import android.content.DialogInterface

import com.lorvilia.mobikulmp.activities.SellerReviewActivity

class SellerReviewDeleteListener(
        val activity: SellerReviewActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setHasData(true)
        // The count drops before the reload, so 5 becomes 4.
        activity.reviewCount = activity.reviewCount - 1
        activity.reloadReviews()
    }

}
