/*
 * Dismisses the dialog, then submits registration using the account from the owner fragment's
 * binding.
 */
package app.quote.ui

import android.content.DialogInterface

/**
 * Confirmed registration flow click listener for [SupplierSignup].
 */
internal class QuoteConfirmListener(val owner: SupplierSignup) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // With no account set, nothing is submitted.
        owner.mFragmentContext.mContentViewBinding.account?.let { owner.submitRegistration(it) }
    }
}
