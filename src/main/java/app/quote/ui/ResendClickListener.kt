/*
 * Try-again handler that dismisses the dialog, shows loading and calls sendMessage with no view,
 * which rereads the typed text.
 */
package app.quote.ui

import android.content.DialogInterface

class ResendClickListener(private val presenter: QuoteMessagePresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        presenter.fragment.mContentViewBinding.setLoading(true)
        presenter.sendMessage(null)
    }

}
