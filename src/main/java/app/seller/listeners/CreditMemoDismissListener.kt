/*
 * Dismisses the credit memo dialog and closes the activity only when its binding holds no error
 * view.
 */
package app.seller.listeners

import android.content.DialogInterface

import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity

class CreditMemoDismissListener(val activity: CreateCreditMemoActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        if (activity.mContentViewBinding.errorView == null) {
            activity.finish()
        }
    }
}
