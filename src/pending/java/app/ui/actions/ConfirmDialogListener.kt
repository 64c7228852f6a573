package app.ui.actions

import android.content.DialogInterface

/** Dismisses the dialog and confirms the action on the owner. */
class ConfirmDialogListener(val owner: CouponOwner) : DialogInterface.OnClickListener {

    /**
     * Dismisses first, so onConfirm runs after the dialog is closed.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        owner.onConfirm()
    }
}
