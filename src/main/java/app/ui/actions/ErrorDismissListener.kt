/*
 * Stateless listener for AccountInfoPresenter's throwable error dialog; it only dismisses the
 * dialog.
 */
package app.ui.actions

import android.content.DialogInterface

internal object ErrorDismissListener : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                dialogInterface.dismiss()
            }
        }
