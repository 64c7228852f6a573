/*
 * Singleton handler whose only effect is dismissing the dialog it belongs to.
 */
package app.seller.listeners

import android.content.DialogInterface

object SimpleDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
