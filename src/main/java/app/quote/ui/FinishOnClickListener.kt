/*
 * Dialog button handler that dismisses the dialog, then finishes the presenter fragment's host
 * activity; a detached fragment has no activity, so nothing is finished.
 */
package app.quote.ui

import android.content.DialogInterface

class FinishOnClickListener(val presenter: QuoteDetailsPresenter): DialogInterface.OnClickListener{
	override fun onClick(dialogInterface: DialogInterface, which: Int) {
		dialogInterface.dismiss()
		presenter.fragment.activity?.finish()
	}

}
