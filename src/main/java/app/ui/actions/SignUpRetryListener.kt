/*
 * Dialog button handler that dismisses the dialog, then resubmits the stored form through
 * presenter.signUp, repeating the whole request.
 */
package app.ui.actions

import android.content.DialogInterface
import app.checkout.model.CustomerFormConfig

class SignUpRetryListener(private val presenter: SignUpPresenter,
                          private val requestModel: CustomerFormConfig) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        requestModel.let { presenter.signUp(it) }
    }

}
