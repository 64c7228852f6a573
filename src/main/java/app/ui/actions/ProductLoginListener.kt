/*
 * OK handler for the wish-list error dialog built by WishListAddSubscriber: it dismisses the
 * dialog and hides the keyboard on the product activity.
 */
package app.ui.actions

import android.content.DialogInterface
import app.checkout.ValidationUtils

class ProductLoginListener(val subscriber: WishListAddSubscriber) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        ValidationUtils.KeyboardHelper.hideKeyboard(subscriber.owner.activity)
    }
}
