/*
 * Stateless listener for the contact-us failed-response dialog's button; it only dismisses that
 * dialog.
 */
package app.ui.actions

import android.content.DialogInterface

internal object ContactSuccessDismissListener : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                dialogInterface.dismiss()
            }
        }
