/*
 * Click listener that only dismisses the dialog it is attached to.
 */
package app.quote.ui

import android.content.DialogInterface

internal object DismissClickListener4 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
