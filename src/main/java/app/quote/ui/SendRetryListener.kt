/*
 * Retry button for a failed quote message: dismisses, shows loading and resends with no view, so
 * the keyboard is untouched.
 */
package app.quote.ui

import android.content.DialogInterface

class SendRetryListener(val controller: QuoteMessageController) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        controller.fragment.contentBinding.setLoading(true)
        controller.sendMessage(null)
    }
}
