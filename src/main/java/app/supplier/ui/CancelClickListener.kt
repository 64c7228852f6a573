/*
 * Dialog button action that closes its dialog and then the QuoteInformationFragment sheet behind
 * it.
 */
package app.supplier.ui

import android.content.DialogInterface

internal class CancelClickListener(private val fragment: QuoteInformationFragment) : DialogInterface.OnClickListener {

  override fun onClick(dialogInterface: DialogInterface, which: Int) {
    dialogInterface.dismiss()
    fragment.dismiss()
  }

}
