/*
 * Dialog button handler that only dismisses its dialog, whatever button was pressed.
 */
package app.seller.ui

import android.content.DialogInterface

object CancelListener : DialogInterface.OnClickListener {
	override fun onClick(dialogInterface: DialogInterface, which: Int) {
		dialogInterface.dismiss()
	}
}
