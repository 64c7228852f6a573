/*
 * Stateless dialog button handler that just dismisses the clicked dialog; one instance is shared.
 */
package app.seller.listeners

import android.content.DialogInterface

object DialogDismissListener2: DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
