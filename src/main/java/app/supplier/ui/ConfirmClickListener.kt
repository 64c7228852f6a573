/*
 * Dialog button handler that dismisses the dialog, marks the fragment's binding as verified and
 * then has the fragment reload its data.
 */
package app.supplier.ui

import android.content.DialogInterface

internal class ConfirmClickListener(private val viewModel: VerifiedSupplierFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        this.viewModel.mContentViewBinding.setVerified(true)
        this.viewModel.reloadData()
    }
}
