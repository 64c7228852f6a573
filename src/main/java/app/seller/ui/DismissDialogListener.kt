/*
 * Click listener that dismisses the clicked dialog and does nothing else.
 */
package app.seller.ui

import android.content.DialogInterface

val DismissDialogListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
    dialogInterface.dismiss()
}
