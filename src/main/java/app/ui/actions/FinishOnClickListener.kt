/*
 * A dialog button handler that dismisses the dialog, then finishes the presenter's mContext
 * screen.
 */
package app.ui.actions

import android.content.DialogInterface

class FinishOnClickListener(val presenter: AddressFormPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
        presenter.mContext.finish()
    }
}
