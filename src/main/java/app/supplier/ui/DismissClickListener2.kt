/*
 * Dialog button listener that only dismisses the dialog it belongs to.
 */
package app.supplier.ui

import android.content.DialogInterface

internal object DismissClickListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
