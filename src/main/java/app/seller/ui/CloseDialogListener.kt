/*
 * A shared click listener that only dismisses the dialog that was clicked.
 */
package app.seller.ui

import android.content.DialogInterface

val CloseDialogListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
    dialogInterface.dismiss()
}
