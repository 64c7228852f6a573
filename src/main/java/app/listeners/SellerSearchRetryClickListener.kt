/*
 * A retry button handler that closes the dialog, sets the binding's enabled flag to true, and then
 * runs the search again through retrySearch.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.SellerSearch

class SellerSearchRetryClickListener(private val activity: SellerSearch) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.mContentViewBinding.setEnabled(true)
        activity.retrySearch()
    }
}
