/*
 * Closes the dialog first and then triggers the presenter's order reload, whichever button was
 * pressed.
 */
package app.ui.actions

import android.content.DialogInterface

class RetryOnClickListener(val fragment: OrderActionsPresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        fragment.reloadOrders()
    }
}
