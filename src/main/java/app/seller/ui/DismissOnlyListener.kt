/*
 * Click listener whose only effect is dismissing the dialog that was clicked.
 */
package app.seller.ui

import android.content.DialogInterface

val DismissOnlyListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->

    dialogInterface.dismiss()
}
