/*
 * Closes the given GDPR terms dialog when its view is clicked.
 */
package app.ui

import android.view.View

class DialogCloseListener(private val dialog: GdprTermsDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
