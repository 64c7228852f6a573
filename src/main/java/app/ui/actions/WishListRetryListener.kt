/*
 * Try-again handler that dismisses the error dialog and reruns the controller's last request:
 * removal when isRemoving is true, otherwise add to cart.
 */
package app.ui.actions

import android.content.DialogInterface

class WishListRetryListener(val controller: WishListController) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        if (controller.isRemoving) {
            controller.removeItem()
        } else {
            controller.addToCart()
        }
    }
}
