/*
 * Dialog button handler that dismisses the dialog, then finishes the activity hosting the owner's
 * fragment.
 */
package app.quote.ui

import android.content.DialogInterface

/**
 * Finish-on-confirm click listener for [SupplierSignup].
 */
internal class FinishActivityListener(val owner: SupplierSignup) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // With no attached activity, nothing is finished.
        owner.mFragmentContext.activity?.finish()
    }
}
