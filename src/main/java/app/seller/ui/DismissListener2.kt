/*
 * A shared dialog button listener that only dismisses the dialog it belongs to.
 */
package app.seller.ui

import android.content.DialogInterface

object DismissListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

}
