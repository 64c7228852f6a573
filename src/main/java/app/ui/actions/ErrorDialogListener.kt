/*
 * As a stateless object, one shared instance serves every error dialog that needs a plain OK.
 */
package app.ui.actions

import android.content.DialogInterface

/**
 * The OK of the wishlist's error dialog: it only dismisses the dialog.
 */
object ErrorDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
