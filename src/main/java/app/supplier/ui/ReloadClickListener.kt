/*
 * Dialog button handler that dismisses the dialog and then has SupplierRegistrationFragment load
 * its create-account form again.
 */
package app.supplier.ui

import android.content.DialogInterface

class ReloadClickListener(private val fragment : SupplierRegistrationFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        fragment.loadCreateAccountForm()
    }
}
