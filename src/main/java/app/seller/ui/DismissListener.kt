/*
 * Shared singleton click handler that dismisses the clicked dialog and does nothing else.
 */
package app.seller.ui

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {
	override fun onClick(dialogInterface: DialogInterface, which: Int) {
		dialogInterface.dismiss()
	}
}
