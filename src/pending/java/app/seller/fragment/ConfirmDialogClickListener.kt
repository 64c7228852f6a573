/*
 * Dialog button handler that dismisses the dialog and then confirms the refund, ignoring which
 * button was pressed.
 */
package app.seller.fragment

import android.content.DialogInterface

internal class ConfirmDialogClickListener(val presenter: RefundFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        confirmRefund(presenter)
    }
}
