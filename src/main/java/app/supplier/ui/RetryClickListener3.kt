/*
 * Retry button for a failed quote load: closes the dialog, raises quoteEnabled again and reruns
 * loadQuoteInformation on the same fragment.
 */
package app.supplier.ui

import android.content.DialogInterface

internal class RetryClickListener3(private val fragment: QuoteInformationFragment) : DialogInterface.OnClickListener {

  override fun onClick(dialogInterface: DialogInterface, which: Int) {
    dialogInterface.dismiss()
    fragment.mContentViewBinding.quoteEnabled = true
    fragment.loadQuoteInformation()
  }

}
