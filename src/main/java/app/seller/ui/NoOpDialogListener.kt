/*
 * Dismisses the clicked dialog and takes no other action.
 */
package app.seller.ui

import android.content.DialogInterface

val NoOpDialogListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
    dialogInterface.dismiss()
}
