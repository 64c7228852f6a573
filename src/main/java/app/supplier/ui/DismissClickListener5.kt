/*
 * Dialog button action that only closes its own dialog.
 */
package app.supplier.ui

import android.content.DialogInterface

object DismissClickListener5 : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface, which: Int) {
    dialogInterface.dismiss()
  }

}
