/*
 * Asks the user to confirm before a sample row is deleted from SellerAddProductActivity's samples
 * list. The confirm button goes to SampleRemoveClickListener with this helper and the row
 * position. The close button only dismisses the dialog.
 */
package app.seller.ui

import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import app.checkout.DialogHelper

class SampleDeleteHelper(val activity: SellerAddProductActivity) {
    /** The same activity, as the sample rows' binding reaches it. */
    val mContext: SellerAddProductActivity get() = activity

    /**
     * The position is fixed when the dialog opens, and it must still match the adapter's items
     * when the user confirms.
     */
    fun confirmDelete(position: Int) {
        DialogHelper.showDialog(
            activity,
            activity.getString(R.string.warning_are_you_sure),
            activity.getString(R.string.delete_warning),
            false,
            activity.getString(R.string.yes),
            SampleRemoveClickListener(this, position),
            activity.getString(R.string.close),
            CancelClickListener2)
    }
}
