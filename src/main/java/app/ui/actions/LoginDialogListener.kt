/*
 * Dialog button handler that dismisses the dialog, then hides the soft keyboard on the activity
 * reached through the subscriber's presenter.
 */
package app.ui.actions

import android.content.DialogInterface
import app.checkout.ValidationUtils

class LoginDialogListener(val subscriber: AddToCartSubscriber) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        ValidationUtils.KeyboardHelper.hideKeyboard(subscriber.presenter.activity)
    }
}
