/*
 * On click, dismisses the dialog and then hides the progress indicator of the presenter's quote
 * message sheet.
 */
package app.quote.ui

import android.content.DialogInterface

class HideProgressListener(private val presenter: QuoteMessagePresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        presenter.fragment.setProgressVisible(false)
    }

}
