/*
 * Confirm-button listener that dismisses the dialog before calling the presenter's onConfirm.
 */
package app.ui.actions

import android.content.DialogInterface

class ConfirmOkClickListener(val presenter: CouponOwner) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        presenter.onConfirm()
    }
}
