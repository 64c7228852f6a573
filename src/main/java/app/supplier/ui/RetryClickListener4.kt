/*
 * Retry button of the error dialog: it dismisses the dialog, marks the sheet busy and fetches the
 * form data again.
 */
package app.supplier.ui

import android.content.DialogInterface

class RetryClickListener4(private val sheet: QuoteAddProductSheet) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        sheet.contentBinding.isEditable = true
        sheet.fetchQuoteFormData()
    }

}
