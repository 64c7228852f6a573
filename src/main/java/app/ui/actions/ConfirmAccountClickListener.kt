/*
 * Dialog button handler that first closes the dialog, then passes the form request it was built
 * with to the presenter's validateAccountInfo.
 */
package app.ui.actions

import android.content.DialogInterface
import app.checkout.model.CustomerFormConfig2

class ConfirmAccountClickListener(val presenter: AccountPresenter,
                                  val request: CustomerFormConfig2) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        presenter.validateAccountInfo(request)
    }
}
