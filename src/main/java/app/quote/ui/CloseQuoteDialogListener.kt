/*
 * Dialog button handler for quote message errors: dismisses the dialog and hides the fragment's
 * progress view.
 */
package app.quote.ui

import android.content.DialogInterface

class CloseQuoteDialogListener(val controller: QuoteMessageController) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        controller.fragment.setProgressVisible(false)
    }
}
