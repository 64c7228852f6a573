/*
 * Shared dialog click listener that dismisses the dialog, whichever button was clicked.
 */
package app.ui.actions

import android.content.DialogInterface

internal object DismissOnClickListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
