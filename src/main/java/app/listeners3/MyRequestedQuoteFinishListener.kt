/*
 * Dialog button handler that closes the dialog and then finishes the requested-quote activity,
 * leaving that screen.
 */
package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity

class MyRequestedQuoteFinishListener(private val activity: MyRequestedQuoteActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
