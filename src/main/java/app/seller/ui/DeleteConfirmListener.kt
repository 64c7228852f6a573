/*
 * Dismisses the confirmation first, then asks the credit memo fragment to delete the memo with the
 * id this listener was built with.
 */
package app.seller.ui

import android.content.DialogInterface

/** The credit memo sheet's "Yes" to deleting the memo. */
class DeleteConfirmListener(val dialog: CreditMemoDeleteDialog, val creditMemoId: String) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        dialog.fragment.deleteCreditMemo(creditMemoId)
    }
}
