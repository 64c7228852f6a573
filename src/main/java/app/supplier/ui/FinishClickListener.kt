/*
 * Dialog button handler that dismisses the dialog and then finishes the fragment's host activity,
 * and skips that when no activity is attached.
 */
package app.supplier.ui

import android.content.DialogInterface

internal class FinishClickListener(private val viewModel: VerifiedSupplierFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        val hostActivity = this.viewModel.getActivity()

        if (hostActivity != null) {
            hostActivity!!.finish()
        }
    }
}
