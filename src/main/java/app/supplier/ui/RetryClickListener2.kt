/*
 * Retry button: dismisses the dialog, turns the binding's enabled flag back on and reloads the
 * response.
 */
package app.supplier.ui

import android.content.DialogInterface

internal class RetryClickListener2(private val owner: SupplierResponseFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.contentViewBinding.enabled = true
        owner.loadResponse()
    }
}
