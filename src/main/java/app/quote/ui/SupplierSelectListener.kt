/*
 * Dialog button that dismisses the dialog, then submits the form only when the binding holds data.
 */
package app.quote.ui

import android.content.DialogInterface

class SupplierSelectListener(private val presenter: AccountFormValidator) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i1: Int) {
        dialog.dismiss()
        presenter.fragment.binding.data?.let { presenter.submitForm(it) }
    }
}
