/*
 * Any dialog button dismisses the dialog, then calls confirm on the checkout fragment.
 */
package app.ui

import android.content.DialogInterface

class ConfirmDialogListener(val owner: CheckoutFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {

        dialogInterface.dismiss()

        owner.confirm()

    }

}
