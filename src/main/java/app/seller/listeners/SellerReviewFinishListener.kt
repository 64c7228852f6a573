/*
 * Dialog handler for the review screen that dismisses the dialog and then finishes the activity.
 */
package app.seller.listeners

import android.content.DialogInterface

import com.lorvilia.mobikulmp.activities.SellerReviewActivity

class SellerReviewFinishListener(
        val activity: SellerReviewActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }

}
