/*
 * Stateless shared click listener whose only action is dismissing the dialog that was clicked.
 */
package app.ui.actions

import android.content.DialogInterface

internal object CancelDialogListener : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                dialogInterface.dismiss()
            }
        }
