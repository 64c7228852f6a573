/*
 * Provides a single shared dialog click listener; the clicked button position is ignored.
 */
package app.ui.actions

import android.content.DialogInterface

internal object NoopDismissListener : DialogInterface.OnClickListener {

    /**
     * Dismisses the dialog on click.
     */
    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        dialogInterface.dismiss()
    }
}
