/*
 * Dialog retry action: dismisses the dialog, sets the verified flag and asks the presenter to load
 * the quote details again.
 */
package app.quote.ui

import android.content.DialogInterface

class ResendListener(val controller: QuoteDetailsPresenter) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        controller.fragment.mContentViewBinding.setVerified(true)
        controller.loadQuoteDetails()
    }
}
