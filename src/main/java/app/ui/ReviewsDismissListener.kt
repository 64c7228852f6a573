/*
 * Dismisses the dialog on any button, then notifies the reviews fragment through
 * onDialogDismissed.
 */
package app.ui

import android.content.DialogInterface

class ReviewsDismissListener(val fragment: ReviewsFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.onDialogDismissed()
    }
}
